/*
 * Closes the AlertDialog given to the constructor when a button is clicked, ignoring the dialog
 * and button arguments passed to onClick.
 */
package vn.calvevik.trieuphuonline;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

final class DismissAlertListener implements OnClickListener {
    private final AlertDialog alertDialog;
    final dautrung_play parent;

    DismissAlertListener(dautrung_play parent, AlertDialog alertDialog) {
        this.parent = parent;
        this.alertDialog = alertDialog;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.alertDialog.dismiss();
    }
}
