/*
 * Dialog button listener that reacts to any button by passing its stored activity to a static
 * helper; the clicked dialog and button index are ignored.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;

final class ReloadClickListener implements DialogInterface.OnClickListener 
{
	final Millionaire_1Activity activity;
	
	ReloadClickListener(Millionaire_1Activity activity)
	{
		super();
		this.activity = activity;
	}
	
	public final void onClick(DialogInterface dialog, int which) 
	{
		// The number dialog is delegated to Millionaire_1Activity.showGiftNumberDialog.
		Millionaire_1Activity.showGiftNumberDialog(activity);
	}
}
