package vn.calvevik.trieuphuonline;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

final class RegisterSuccessDialogListener implements View.OnTouchListener {
    final RegisterSubmitListener owner;
    private final Dialog successDialog;
    private final Dialog registerDialog;
    private final Dialog loginDialog;

    RegisterSuccessDialogListener(RegisterSubmitListener owner, Dialog successDialog, Dialog registerDialog, Dialog loginDialog) {
        this.owner = owner;
        this.successDialog = successDialog;
        this.registerDialog = registerDialog;
        this.loginDialog = loginDialog;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        this.successDialog.show();
        this.owner.owner.owner.owner.activity.musicPaused = false;
        this.owner.owner.owner.owner.activity.helpShown = false;
        this.registerDialog.cancel();
        this.loginDialog.cancel();
        return false;
    }
}
