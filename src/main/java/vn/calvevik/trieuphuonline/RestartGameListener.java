/*
 * Dismisses dialog 87, starts a fresh dautrung_play and finishes the current one; unlike
 * OpenGameIntentListener, this Intent carries no "id" extra.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;

final class RestartGameListener implements OnClickListener {
    final dautrung_play parent;

    RestartGameListener(dautrung_play parent) {
        this.parent = parent;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.parent.dismissDialog(87);
        this.parent.intent = new Intent(this.parent, dautrung_play.class);
        this.parent.startActivity(this.parent.intent);
        this.parent.finish();
    }
}
