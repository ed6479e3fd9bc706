/*
 * Builds and shows the registration dialog when the login dialog's register button is touched. It
 * attaches touch listeners to the input fields, the exit image, the back-to-login button and the
 * submit button. It passes the login dialog and the new dialog to the listeners that switch
 * between them. The activity's registerDialogOpen flag keeps a second register dialog from showing
 * while one is up.
 */
package vn.calvevik.trieuphuonline;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

final class RegisterDialogListener implements View.OnTouchListener {
    final LoginDialogListener owner;
    private final Dialog dialog;

    RegisterDialogListener(LoginDialogListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Clearing dialogOpen here lets a login dialog be shown again later. The login dialog
        // itself is not cancelled, so OpenLoginOnRegisterListener can show it again.
        this.owner.owner.activity.dialogOpen = false;
        Dialog registerDialog = new Dialog(this.owner.owner.activity);
        registerDialog.setCancelable(true);
        registerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        registerDialog.setContentView(R.layout.dang_nhap);
        EditText usernameText = (EditText)registerDialog.findViewById(R.id.txtUname);
        EditText passwordText = (EditText)registerDialog.findViewById(R.id.txtPwd);
        TextView messageView = (TextView)registerDialog.findViewById(R.id.text_Thongbao);
        Button loginButton = (Button)registerDialog.findViewById(R.id.btnNhandangnhap);
        Button registerButton = (Button)registerDialog.findViewById(R.id.btnCancel);
        // The field with id txtMatKhau is the one RegisterSubmitListener reads as the phone
        // number.
        EditText phoneText = (EditText)registerDialog.findViewById(R.id.txtMatKhau);
        EditText confirmPasswordText = (EditText)registerDialog.findViewById(R.id.txtnhaplaiPwd);
        ImageView exitImage = (ImageView)registerDialog.findViewById(R.id.imgexit);
        usernameText.setOnTouchListener(new ResetLoginFlagListener(this));
        exitImage.setOnTouchListener(new CloseRegisterDialogListener(this, registerDialog));
        phoneText.setOnTouchListener(new PhoneFieldTouchListener(this));
        usernameText.setOnTouchListener(new UsernameFieldTouchListener(this));
        passwordText.setOnTouchListener(new PasswordInputTouchListener(this));
        // this.dialog is the login dialog that the register button belongs to.
        loginButton.setOnTouchListener(new OpenLoginOnRegisterListener(this, this.dialog, registerDialog));
        registerButton.setOnTouchListener(new RegisterSubmitListener(this, confirmPasswordText, passwordText, usernameText, phoneText, messageView, registerDialog, this.dialog));
        if(!this.owner.owner.activity.registerDialogOpen) {
            this.owner.owner.activity.registerDialogOpen = true;
            registerDialog.show();
        }

        return false;
    }
}
