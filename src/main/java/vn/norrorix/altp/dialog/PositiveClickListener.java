/*
 * Passes a tap on the positive button of a MessageDialogBuilder dialog to the builder's
 * positiveListener, read at tap time, with the dialog and BUTTON_POSITIVE.
 */
package vn.norrorix.altp.dialog;

import android.content.DialogInterface;
import android.view.View;

final class PositiveClickListener implements View.OnClickListener {
	private final SearchKeyBlockDialog dialog;
	final MessageDialogBuilder builder;
	
	PositiveClickListener(MessageDialogBuilder builder, SearchKeyBlockDialog dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		builder.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
	}

}
