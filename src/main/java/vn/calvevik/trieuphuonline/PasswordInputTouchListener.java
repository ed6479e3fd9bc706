/*
 * Clears the activity's registerDialogOpen flag whenever the register dialog's password field is
 * touched, and leaves the touch for the field itself to handle.
 */
package vn.calvevik.trieuphuonline;

import android.view.MotionEvent;
import android.view.View;

final class PasswordInputTouchListener implements View.OnTouchListener {
    final RegisterDialogListener owner;

    PasswordInputTouchListener(RegisterDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        this.owner.owner.owner.activity.registerDialogOpen = false;
        return false;
    }
}
