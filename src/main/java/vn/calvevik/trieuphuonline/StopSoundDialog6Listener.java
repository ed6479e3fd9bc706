/*
 * Stops any playing sound when sound is enabled, then dismisses dialog 6. The soundEnabled check
 * comes first, so the player is only queried when sound is on.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;

final class StopSoundDialog6Listener implements DialogInterface.OnClickListener {
	
final playscreen_activity activity;
	
	StopSoundDialog6Listener(playscreen_activity activity) {
		this.activity=activity;
	}
public final void onClick(DialogInterface dialog, int which) {
	if(((MilionaireApplication)activity.getApplication()).soundEnabled){
	if(activity.soundPlayer.isPlaying()){
		activity.soundPlayer.stop(); //If sound is playing, stop it
	}
}
	activity.dismissDialog(6); //Dismiss dialog
}
}
