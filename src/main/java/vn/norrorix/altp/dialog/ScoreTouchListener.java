package vn.norrorix.altp.dialog;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;

/**
 * Fires the listener on every touch event (down, move and up), so a single tap can call it more
 * than once. It returns false so the button still handles the touch itself.
 */
final class ScoreTouchListener implements View.OnTouchListener {
	private final ScoreDialog dialog;
	final ScoreDialogBuilder builder;

	ScoreTouchListener(ScoreDialogBuilder builder, ScoreDialog dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		builder.listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
		return false;
	}

}
