/*
 * Closes the register dialog from its exit image. It clears both dialogOpen and registerDialogOpen
 * on the activity, which it reaches through RegisterDialogListener, LoginDialogListener and
 * ModeSelectListener, so either dialog can be shown again.
 */
package vn.calvevik.trieuphuonline;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

final class CloseRegisterDialogListener implements View.OnTouchListener {
    final RegisterDialogListener owner;
    private final Dialog dialog;

    CloseRegisterDialogListener(RegisterDialogListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        this.owner.owner.owner.activity.dialogOpen = false;
        this.dialog.cancel();
        this.owner.owner.owner.activity.registerDialogOpen = false;
        return false;
    }
}
