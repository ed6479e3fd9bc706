/*
 * Dismisses dialog 1 when one of its buttons is clicked, without touching the player or any game
 * state.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

final class DismissDialog1Listener implements OnClickListener {
    final dautrung_play parent;

    DismissDialog1Listener(dautrung_play parent) {
        this.parent = parent;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.parent.dismissDialog(1);
    }
}
