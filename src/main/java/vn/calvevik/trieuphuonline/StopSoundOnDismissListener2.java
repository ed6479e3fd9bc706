/*
 * Runs whenever its dialog is dismissed, however it closes, and stops the activity's sound player
 * if sound is enabled and it is playing.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;

final class StopSoundOnDismissListener2 implements DialogInterface.OnDismissListener {
	
	final playscreen_activity activity;
	
	StopSoundOnDismissListener2(playscreen_activity activity) {
		this.activity=activity;
	}
public final void onDismiss(DialogInterface arg0) {
	if(((MilionaireApplication)activity.getApplication()).soundEnabled){
		if(activity.soundPlayer.isPlaying()){
			activity.soundPlayer.stop();
		}}
}
}
