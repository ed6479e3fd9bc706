/*
 * Dialog button listener that dismisses the AlertDialog it was built with, whatever dialog or
 * button index the callback passes.
 */
package vn.calvevik.trieuphuonline;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class CancelAlertListener implements DialogInterface.OnClickListener
{	
	final Millionaire_1Activity activity;

	private final AlertDialog dialog;

	CancelAlertListener(Millionaire_1Activity activity, AlertDialog dialog)
	{
	    super();
	    this.activity = activity;
	    this.dialog = dialog;
	}

	public final void onClick(DialogInterface dialog, int which)
    {
	    this.dialog.dismiss();
    }
}
