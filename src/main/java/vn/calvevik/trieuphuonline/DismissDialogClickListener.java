/*
 * Click listener for a play screen dialog that dismisses the AlertDialog it was given when built,
 * rather than the DialogInterface argument.
 */
package vn.calvevik.trieuphuonline;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class DismissDialogClickListener implements DialogInterface.OnClickListener
{	
	private final AlertDialog dialog;
	final playscreen_activity activity;
	
	DismissDialogClickListener(playscreen_activity activity, final AlertDialog dialog)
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
