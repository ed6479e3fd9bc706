package vn.norrorix.altp.dialog;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;

/**
 * Fires the listener, when one is set, once per tap: on the up event. It returns false so the
 * button still handles the touch itself.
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
		if (event.getAction() == MotionEvent.ACTION_UP && builder.listener != null)
			builder.listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
		return false;
	}

}
