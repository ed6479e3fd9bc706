package vn.calvevik.trieuphuonline;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

/**
 * Closes the ranking dialog and clears rankingDialogOpen, so the next touch can open it again.
 */
final class DismissScoreDialogListener implements View.OnTouchListener {
	private final Dialog dialog;
	final ScoreDialogTouchListener owner;

	DismissScoreDialogListener(ScoreDialogTouchListener owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// Dismiss the dialog
		dialog.cancel();
		owner.activity.rankingDialogOpen = false;
		return false;
	}
}
