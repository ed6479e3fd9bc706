/*
 * Dialog button handler that stops dautrung_play's playing clip when sound is enabled, then
 * dismisses dialog 6.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;

final class StopSoundDismissDialog6Listener implements
android.content.DialogInterface.OnClickListener {
	final dautrung_play activity;

	StopSoundDismissDialog6Listener(dautrung_play activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// With sound off or nothing playing, the player is not touched before the dialog closes.
		if (((MilionaireApplication) activity.getApplication()).soundEnabled) {
			if (activity.player.isPlaying()) {
				activity.player.stop();
			}
		}
		activity.dismissDialog(6);
	}
}
