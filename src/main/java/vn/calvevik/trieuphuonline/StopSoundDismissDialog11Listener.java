/*
 * Dialog button handler that stops dautrung_play's player when sound is on and a clip is playing,
 * then dismisses dialog 11.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;

final class StopSoundDismissDialog11Listener implements
android.content.DialogInterface.OnClickListener {
	final dautrung_play activity;

	StopSoundDismissDialog11Listener(dautrung_play activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// When sound is off, the player is left alone and only the dialog closes.
		if (((MilionaireApplication) activity.getApplication()).soundEnabled) {
			if (activity.player.isPlaying()) {
				activity.player.stop();
			}
		}
		activity.dismissDialog(11);
	}
}
