/*
 * Clears the activity's registerDialogOpen flag when its view is touched and returns false, so the
 * touch still reaches the view's own handling.
 */
package vn.calvevik.trieuphuonline;

import android.view.MotionEvent;
import android.view.View;

final class ResetLoginFlagListener implements View.OnTouchListener {
    final RegisterDialogListener owner;

    ResetLoginFlagListener(RegisterDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        this.owner.owner.owner.activity.registerDialogOpen = false;
        return false;
    }
}
