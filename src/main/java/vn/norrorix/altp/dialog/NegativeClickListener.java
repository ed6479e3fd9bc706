/*
 * Passes a tap on the negative button of a MessageDialogBuilder dialog to the builder's
 * negativeListener, with the dialog and BUTTON_NEGATIVE. The listener is read at tap time.
 */
package vn.norrorix.altp.dialog;

import android.content.DialogInterface;
import android.view.View;

final class NegativeClickListener implements View.OnClickListener {
	private final SearchKeyBlockDialog dialog;
	final MessageDialogBuilder builder;
	
	NegativeClickListener(MessageDialogBuilder builder, SearchKeyBlockDialog dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		builder.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
	}

}
