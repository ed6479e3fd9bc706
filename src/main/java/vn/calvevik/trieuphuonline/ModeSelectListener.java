/*
 * Opens the game-mode dialog when its view is touched. The dialog offers a practice button, which
 * moves to playscreen_activity through NextScreenTouchListener, and an arena button, which opens
 * the login dialog through LoginDialogListener. The activity field is the root that every nested
 * listener reaches through its owner chain to read and set the shared dialog flags.
 */
package vn.calvevik.trieuphuonline;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

final class ModeSelectListener implements View.OnTouchListener {
    final Millionaire_1Activity activity;

    ModeSelectListener(Millionaire_1Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The intent is built before the dialog so that it can be handed to the practice button's
        // listener.
        Intent nextIntent = new Intent(this.activity, playscreen_activity.class);
        Dialog modeDialog = new Dialog(this.activity);
        modeDialog.setCancelable(true);
        modeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        modeDialog.setContentView(R.layout.chedochoi);
        Button practiceButton = (Button)modeDialog.findViewById(R.id.btn_thusuc);
        Button arenaButton = (Button)modeDialog.findViewById(R.id.btndautruong);
        ((ImageView)modeDialog.findViewById(R.id.btnthoat_chedo)).setOnTouchListener(new CloseModeDialogListener(this, modeDialog));
        arenaButton.setOnTouchListener(new LoginDialogListener(this, modeDialog));
        practiceButton.setOnTouchListener(new NextScreenTouchListener(this, nextIntent));
        // the flag keeps a second mode dialog from opening
        if(!this.activity.modeDialogOpen) {
            this.activity.modeDialogOpen = true;
            modeDialog.show();
        }

        return false;
    }
}
