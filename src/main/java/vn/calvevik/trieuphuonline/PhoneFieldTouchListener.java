/*
 * Touch listener that reaches the activity through a chain of owner fields and leaves
 * registerDialogOpen true after every touch. Returning false lets the view still handle the touch
 * itself.
 */
package vn.calvevik.trieuphuonline;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

final class PhoneFieldTouchListener implements View.OnTouchListener {
    final RegisterDialogListener owner;

    PhoneFieldTouchListener(RegisterDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        this.owner.owner.owner.activity.registerDialogOpen = false;
        Log.d("isdangky", "");
        this.owner.owner.owner.activity.registerDialogOpen = true;
        return false;
    }
}
