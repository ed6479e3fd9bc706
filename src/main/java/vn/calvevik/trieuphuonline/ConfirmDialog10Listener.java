package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;

/**
 * Closes dialog 10 and sets pendingDialog to 2. It passes 10 to showAnswer when sound is on, or to
 * announceAnswer when it is off.
 */
final class ConfirmDialog10Listener implements
		android.content.DialogInterface.OnClickListener {
	final dautrung_play activity;

	ConfirmDialog10Listener(dautrung_play activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.dismissDialog(10);
		activity.pendingDialog = 2;
		if (((MilionaireApplication) activity.getApplication()).soundEnabled) {
			activity.showAnswer(activity.questionNumber, 10);
		} else {
			activity.announceAnswer(activity.questionNumber, 10);
		}
	}
}
