/*
 * Stops a playing sound when sound is enabled, then removes dialog 8 instead of dismissing it, so
 * showDialog(8) creates a new dialog next time.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;

final class StopSoundDialog8Listener implements DialogInterface.OnClickListener {
	final playscreen_activity activity;
	
	StopSoundDialog8Listener(playscreen_activity activity) {
		this.activity=activity;
	}
public final void onClick(DialogInterface dialog, int which) {
	if(((MilionaireApplication)activity.getApplication()).soundEnabled){
		if(activity.soundPlayer.isPlaying()){
			activity.soundPlayer.stop();
		}}
		activity.removeDialog(8);
}
}
