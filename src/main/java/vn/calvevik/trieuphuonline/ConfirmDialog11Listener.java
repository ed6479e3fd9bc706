package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;

/**
 * Closes dialog 11 and sets pendingDialog to 2. It passes 11 to showAnswer when sound is on, or to
 * announceAnswer when it is off.
 */
final class ConfirmDialog11Listener implements
		android.content.DialogInterface.OnClickListener {
	final dautrung_play activity;

	ConfirmDialog11Listener(dautrung_play activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.dismissDialog(11);
		activity.pendingDialog = 2;
		if (((MilionaireApplication) activity.getApplication()).soundEnabled) {
			activity.showAnswer(activity.questionNumber, 11);
		} else {
			activity.announceAnswer(activity.questionNumber, 11);
		}

	}
}
