/*
 * Passes a tap on the options dialog's exit image to the builder's positiveListener, which
 * setExitListener fills, with the dialog and BUTTON_POSITIVE.
 */
package vn.norrorix.altp.dialog;

import android.content.DialogInterface;
import android.view.View;

final class OptionExitClickListener implements View.OnClickListener {
	private final OptionDialog dialog;
	final OptionDialogBuilder builder;
	
	OptionExitClickListener(OptionDialogBuilder builder,OptionDialog dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		builder.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
	}

}
