package vn.calvevik.trieuphuonline;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

final class DismissAlertListener implements OnClickListener {
    private final /* synthetic */ AlertDialog val$alertDialog;
    final /* synthetic */ dautrung_play parent;

    DismissAlertListener(dautrung_play trieuphu, AlertDialog alertDialog) {
        this.parent = trieuphu;
        this.val$alertDialog = alertDialog;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.val$alertDialog.dismiss();
    }
}
