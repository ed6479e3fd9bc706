/*
 * Uses up the phone lifeline: it clears phoneEnabled, closes dialog 6 and sets the phone button's
 * off image. Dialog 8 then opens, either at once when sound is off or, when sound is on, after the
 * sound_trogiup_tuvan clip finishes.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;
import android.media.MediaPlayer;

final class ExpertHelpClickListener implements DialogInterface.OnClickListener {
	final dautrung_play activity;

	ExpertHelpClickListener(dautrung_play activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.phoneEnabled = false;
		// The buttons are disabled around the dismiss and re-enabled afterwards, so
		// activity.dialog ends enabled with the full background.
		activity.dialog.setButtonsEnabled(false);
		activity.dialog.setPositiveBackground(R.drawable.btn_dialog_2);
		activity.dismissDialog(6);
		activity.markLifelineUsed(activity.phoneButton, R.drawable.tuvan_off);
		activity.dialog.setButtonsEnabled(true);
		activity.dialog.setPositiveBackground(R.drawable.btn_dialog_full);
		if (((MilionaireApplication) activity.getApplication()).soundEnabled) {
			// pendingDialog becomes 4 only on the sound path, before the old player is released
			// and a new clip starts.
			activity.pendingDialog = 4;
			activity.player.release();
			activity.player = MediaPlayer.create(activity, R.raw.sound_trogiup_tuvan);
			activity.player.start();
			activity.player.setOnCompletionListener(new ExpertHelpSoundDoneListener(this));
		} else {
			activity.showDialog(8);
		}
	}
}
