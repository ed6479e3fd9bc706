/*
 * Handles the button on the registration-success popup. It shows the login dialog again and clears
 * the registering and registerDialogOpen flags, which it reaches through the
 * RegisterSubmitListener owner chain. It then cancels the register dialog and the popup.
 */
package vn.calvevik.trieuphuonline;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

final class RegisterSuccessDialogListener implements View.OnTouchListener {
    final RegisterSubmitListener owner;
    private final Dialog loginDialog;
    private final Dialog registerDialog;
    private final Dialog successDialog;

    RegisterSuccessDialogListener(RegisterSubmitListener owner, Dialog loginDialog, Dialog registerDialog, Dialog successDialog) {
        this.owner = owner;
        this.loginDialog = loginDialog;
        this.registerDialog = registerDialog;
        this.successDialog = successDialog;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        this.loginDialog.show();
        // Clearing registering here allows another registration request.
        this.owner.owner.owner.owner.activity.registering = false;
        this.owner.owner.owner.owner.activity.registerDialogOpen = false;
        this.registerDialog.cancel();
        this.successDialog.cancel();
        return false;
    }
}
