/*
 * Stops the player only when sound is enabled and it is playing, then dismisses dialog 3, which
 * the activity keeps for reuse by showDialog.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;

final class StopSoundDialog3Listener implements DialogInterface.OnClickListener {

	final playscreen_activity activity;
	StopSoundDialog3Listener(playscreen_activity activity) {
		this.activity=activity;
	}
	public final void onClick(DialogInterface dialog, int which) {
		if(((MilionaireApplication)activity.getApplication()).soundEnabled){
			if(activity.soundPlayer.isPlaying()){
				activity.soundPlayer.stop();
			}}
		activity.dismissDialog(3);
}
}
