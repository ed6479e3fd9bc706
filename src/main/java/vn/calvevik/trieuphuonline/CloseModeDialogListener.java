/*
 * Closes the mode-selection dialog when its exit image is touched, and clears modeDialogOpen, the
 * flag ModeSelectListener checks before it shows a new mode dialog.
 */
package vn.calvevik.trieuphuonline;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

final class CloseModeDialogListener implements View.OnTouchListener {
    final ModeSelectListener owner;
    private final Dialog dialog;

    CloseModeDialogListener(ModeSelectListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        this.dialog.cancel();
        this.owner.activity.modeDialogOpen = false;
        return false;
    }
}
