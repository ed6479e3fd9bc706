/*
 * On a button click of dialog 8, stops the shared player if sound is on and playing, then removes
 * dialog 8.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

final class DismissDialog8Listener implements OnClickListener {
    final dautrung_play parent;

    DismissDialog8Listener(dautrung_play parent) {
        this.parent = parent;
    }

    public final void onClick(DialogInterface dialog, int which) {
        if (((MilionaireApplication) this.parent.getApplication()).soundEnabled && this.parent.player.isPlaying()) {
            this.parent.player.stop();
        }
        // Unlike dismissDialog, removeDialog discards the dialog, so it is rebuilt the next time
        // it is shown.
        this.parent.removeDialog(8);
    }
}
