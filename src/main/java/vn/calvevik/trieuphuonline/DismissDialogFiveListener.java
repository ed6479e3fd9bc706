/*
 * Dialog button listener that closes the activity's managed dialog 5 with dismissDialog, which
 * keeps the dialog cached for reuse instead of removing it.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;

final class DismissDialogFiveListener implements DialogInterface.OnClickListener
{
    final playscreen_activity activity;
    
    DismissDialogFiveListener(playscreen_activity activity)
    {
        super();
        this.activity = activity;
    }

    public final void onClick(final DialogInterface dialog, final int which) 
    {
        activity.dismissDialog(5);
    }
}
