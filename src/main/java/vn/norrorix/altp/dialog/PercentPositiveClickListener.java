/*
 * Passes a tap on the percentage dialog's positive button to the builder's positiveListener, read
 * at tap time, with the dialog and BUTTON_POSITIVE.
 */
package vn.norrorix.altp.dialog;

import android.content.DialogInterface;
import android.view.View;

final class PercentPositiveClickListener implements View.OnClickListener {
	private final PercentDialog dialog;
	final PercentDialogBuilder builder;
	
	PercentPositiveClickListener(PercentDialogBuilder builder,PercentDialog dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		builder.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
	}

}
