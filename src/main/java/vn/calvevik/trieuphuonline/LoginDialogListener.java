/*
 * Builds and shows the login dialog when the arena button of the mode dialog is touched. It closes
 * the mode dialog. When the stored remember flag is not "false", it fills the form from the saved
 * account. It then wires the exit image, remember checkbox, register button and login button to
 * their listeners, and hands the mode dialog on to LoginTouchListener. The activity's dialogOpen
 * flag is shared with the close and register listeners, and it lets only one login dialog be shown
 * until one of them clears it.
 */
package vn.calvevik.trieuphuonline;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;

final class LoginDialogListener implements View.OnTouchListener {
    final ModeSelectListener owner;
    private final Dialog dialog;

    LoginDialogListener(ModeSelectListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Both flags are cleared first, so the mode dialog and any later register dialog can be
        // opened again after this one closes.
        this.owner.activity.modeDialogOpen = false;
        this.owner.activity.registerDialogOpen = false;
        Dialog loginDialog = new Dialog(this.owner.activity);
        this.dialog.cancel();
        loginDialog.setCancelable(true);
        loginDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loginDialog.setContentView(R.layout.dang_nhap1);
        EditText usernameText = (EditText)loginDialog.findViewById(R.id.txtUname1);
        CheckBox rememberBox = (CheckBox)loginDialog.findViewById(R.id.checkb_nho);
        EditText passwordText = (EditText)loginDialog.findViewById(R.id.txtPwd1);
        TextView messageView = (TextView)loginDialog.findViewById(R.id.text_Thongbao1);
        Button loginButton = (Button)loginDialog.findViewById(R.id.btnLogin1);
        Button registerButton = (Button)loginDialog.findViewById(R.id.btnDangkytaiday);
        ImageView exitImage = (ImageView)loginDialog.findViewById(R.id.imgexit1);

        try {
            // Any flag text other than "false" counts as remembered. An IOException from either
            // read is printed, and the fields are left empty.
            if(this.owner.activity.readCheckFlag().equals("false")) {
                rememberBox.setChecked(false);
            } else {
                rememberBox.setChecked(true);

                try {
                    // saved account is stored as "user&password"
                    if(!this.owner.activity.readAccount().trim().equals("")) {
                        // readAccount is read a second time here. For example, "user1&pass123"
                        // splits into ["user1", "pass123"], and each part is trimmed before it
                        // fills its field.
                        String[] account = this.owner.activity.readAccount().split("&");
                        usernameText.setText(account[0].trim());
                        passwordText.setText(account[1].trim());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        exitImage.setOnTouchListener(new CloseLoginDialogListener(this, loginDialog));
        rememberBox.setOnCheckedChangeListener(new RememberCheckListener(this, rememberBox));
        registerButton.setOnTouchListener(new RegisterDialogListener(this, loginDialog));
        loginButton.setOnTouchListener(new LoginTouchListener(this, usernameText, passwordText, messageView, rememberBox, loginDialog, this.dialog));
        if(!this.owner.activity.dialogOpen) {
            this.owner.activity.dialogOpen = true;
            loginDialog.show();
        }

        return false;
    }
}
