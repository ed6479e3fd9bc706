/*
 * Dialog button listener that dismisses the AlertDialog passed to its constructor; the callback's
 * own dialog and which arguments are ignored.
 */
package vn.calvevik.trieuphuonline;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener
{	
	final Millionaire_1Activity activity;

	private final AlertDialog dialog;
	
	DismissDialogListener(Millionaire_1Activity activity, final AlertDialog dialog)
	{
	    this.activity = activity;
		this.dialog = dialog;
	}

	public final void onClick(DialogInterface dialog, int which)
	{
        this.dialog.dismiss();
	}
}
