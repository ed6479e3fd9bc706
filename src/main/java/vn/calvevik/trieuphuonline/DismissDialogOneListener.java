/*
 * Dialog button listener that closes the play screen's managed dialog 1 with dismissDialog;
 * closing it fires any dismiss listener set on that dialog.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;

final class DismissDialogOneListener implements DialogInterface.OnClickListener
{
    final playscreen_activity activity;
    
    DismissDialogOneListener(playscreen_activity activity)
    {
        super();
        this.activity = activity;
    }

    public final void onClick(final DialogInterface dialog, final int which) 
    { 
        activity.dismissDialog(1); 
    }
}
