/*
 * Stops a playing sound only while sound is enabled, then dismisses dialog 12, which stays managed
 * by the activity for reuse by showDialog.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;

final class StopSoundDialog12Listener implements DialogInterface.OnClickListener {
	
	final playscreen_activity activity;
	
	StopSoundDialog12Listener(playscreen_activity activity) {
		this.activity=activity;
	}
public final void onClick(DialogInterface dialog, int which) {
	if(((MilionaireApplication)activity.getApplication()).soundEnabled){
		if(activity.soundPlayer.isPlaying()){
			activity.soundPlayer.stop();
		}}
		activity.dismissDialog(12);
}
}
