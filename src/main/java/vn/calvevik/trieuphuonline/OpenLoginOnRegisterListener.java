/*
 * Returns from the register dialog to the login dialog. It shows the login dialog first, then
 * cancels the register dialog and clears registerDialogOpen so that a later register tap can open
 * a new one.
 */
package vn.calvevik.trieuphuonline;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

final class OpenLoginOnRegisterListener implements View.OnTouchListener {
    final RegisterDialogListener owner;
    private final Dialog nextDialog;
    private final Dialog currentDialog;

    OpenLoginOnRegisterListener(RegisterDialogListener owner, Dialog nextDialog, Dialog currentDialog) {
        this.owner = owner;
        this.nextDialog = nextDialog;
        this.currentDialog = currentDialog;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        this.nextDialog.show();
        this.currentDialog.cancel();
        this.owner.owner.owner.activity.registerDialogOpen = false;
        return false;
    }
}
