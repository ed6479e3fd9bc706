/*
 * Closes the login dialog when its exit image is touched, and clears the activity's dialogOpen
 * flag so that LoginDialogListener can show a login dialog again.
 */
package vn.calvevik.trieuphuonline;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

final class CloseLoginDialogListener implements View.OnTouchListener {
    final LoginDialogListener owner;
    private final Dialog dialog;

    CloseLoginDialogListener(LoginDialogListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        this.dialog.cancel();
        this.owner.owner.activity.dialogOpen = false;
        // Returning false leaves the touch event unconsumed.
        return false;
    }
}
