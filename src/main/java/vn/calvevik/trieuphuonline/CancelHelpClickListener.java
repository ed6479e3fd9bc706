package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;

/**
 * Marks the swap help used, shows its off image, cancels answerTask if any, then swaps in the
 * spare question.
 */
final class CancelHelpClickListener implements android.content.DialogInterface.OnClickListener {
	final dautrung_play activity;

	CancelHelpClickListener(dautrung_play activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.swapEnabled = false;
		activity.markLifelineUsed(activity.swapButton, R.drawable.doi_off);
		activity.dismissDialog(5);
		if (activity.answerTask != null) {
			activity.answerTask.cancel(false);
		}
		activity.swapQuestion();
	}
}
