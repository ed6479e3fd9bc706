/*
 * If sound is on and the player is playing, stops it, then dismisses dialog 13, which the activity
 * keeps managed for later showDialog calls.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;

final class StopSoundDialog13Listener implements DialogInterface.OnClickListener {
	
	final playscreen_activity activity;
	
	StopSoundDialog13Listener(playscreen_activity activity) {
		this.activity=activity;
	}
public final void onClick(DialogInterface dialog, int which) {
	if(((MilionaireApplication)activity.getApplication()).soundEnabled){
		if(activity.soundPlayer.isPlaying()){
			activity.soundPlayer.stop();
		}}
		activity.dismissDialog(13);
}
}
