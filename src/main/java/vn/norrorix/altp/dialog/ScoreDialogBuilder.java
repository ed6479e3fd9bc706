/*
 * Builds the score dialog from dialog_layout_3. The row at the selected index gets the btn_diem
 * background. The exit button reports through ScoreTouchListener, and the root view through
 * ScoreClickListener, both to one shared listener. selected indexes scoreIds, so it must be 0 to
 * 14; any other value makes create() throw ArrayIndexOutOfBoundsException.
 */
package vn.norrorix.altp.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableRow;

import vn.calvevik.trieuphuonline.R;

public final class ScoreDialogBuilder {
	private Context context;
	private int selected;
	/**
	 * Package-private and overwritten by each create(), so it refers to the button of the most
	 * recently built dialog.
	 */
	Button exitButton;
	/**
	 * Row ids in index order. For example, setSelected(0) highlights txtDiem1 and setSelected(14)
	 * highlights txtDiem15.
	 */
	private int[] scoreIds = new int[] { R.id.txtDiem1, R.id.txtDiem2,
			R.id.txtDiem3, R.id.txtDiem4, R.id.txtDiem5, R.id.txtDiem6,
			R.id.txtDiem7, R.id.txtDiem8, R.id.txtDiem9, R.id.txtDiem10,
			R.id.txtDiem11, R.id.txtDiem12, R.id.txtDiem13, R.id.txtDiem14,
			R.id.txtDiem15 };
	DialogInterface.OnClickListener listener;

	public ScoreDialogBuilder(Context context) {
		this.context = context;
	}
	
	public final ScoreDialog create() {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final ScoreDialog dialog = new ScoreDialog(context);
		View dialogView = inflater.inflate(R.layout.dialog_layout_3, null);
		dialog.addContentView(dialogView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		((TableRow) dialogView.findViewById(scoreIds[selected]))
				.setBackgroundResource(R.drawable.btn_diem);
		exitButton = (Button) dialogView.findViewById(R.id.btnexit);
		// The exit button reports through a touch listener, not a click listener, and it is
		// attached whether or not a listener was set; without one it does nothing.
		exitButton.setOnTouchListener(new ScoreTouchListener(this, dialog));
		// A click on the root view also reports, but only when a listener was already set at
		// create() time.
		if (listener != null)
			dialogView.setOnClickListener(new ScoreClickListener(this, dialog));
		dialog.setContentView(dialogView);
		return dialog;
	}

	public final ScoreDialogBuilder setListener(DialogInterface.OnClickListener listener) {
		this.listener = listener;
		return this;
	}

	public final ScoreDialogBuilder setSelected(int selected) {
		this.selected = selected;
		return this;
	}
}
