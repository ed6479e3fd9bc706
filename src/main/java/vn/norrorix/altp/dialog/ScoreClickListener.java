/*
 * Passes a click on the score dialog's root view to the builder's listener with BUTTON_POSITIVE.
 * ScoreDialogBuilder attaches it only when a listener is set.
 */
package vn.norrorix.altp.dialog;

import android.content.DialogInterface;
import android.view.View;

final class ScoreClickListener implements View.OnClickListener {
	private final ScoreDialog dialog;
	final ScoreDialogBuilder builder;

	ScoreClickListener(ScoreDialogBuilder builder, ScoreDialog dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		builder.listener
				.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
	}

}
