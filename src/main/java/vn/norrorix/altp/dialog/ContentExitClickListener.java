/*
 * Click handler for the ContentDialog exit image. It passes the tap to the builder's exitListener,
 * read at click time, together with the dialog and BUTTON_POSITIVE.
 */
package vn.norrorix.altp.dialog;

import android.content.DialogInterface;
import android.view.View;

final class ContentExitClickListener implements View.OnClickListener {
	private final ContentDialog dialog;
	final ContentDialogBuilder builder;
	
	ContentExitClickListener(ContentDialogBuilder builder,ContentDialog dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		builder.exitListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
	}

}
