/*
 * Validates the registration form and, when it passes, sends the account, password and phone to
 * the game API as a query string, then parses the XML reply. The checks run in this order: all
 * four fields filled, passwords equal after trimming, both at least six characters, phone valid.
 * The first check that fails writes a red message. The activity's registering flag admits one
 * request at a time. It is cleared here on a failed reply, and by RegisterSuccessDialogListener
 * after a success. A success shows a popup whose button returns to the login dialog.
 */
package vn.calvevik.trieuphuonline;

import android.app.Dialog;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.w3c.dom.Document;

final class RegisterSubmitListener implements View.OnTouchListener {
    final RegisterDialogListener owner;
    private final EditText confirmPasswordField;
    private final EditText passwordField;
    private final EditText accountField;
    private final EditText phoneField;
    private final TextView messageView;
    private final Dialog registerDialog;
    private final Dialog loginDialog;

    RegisterSubmitListener(RegisterDialogListener owner, EditText confirmPasswordField, EditText passwordField, EditText accountField, EditText phoneField, TextView messageView, Dialog registerDialog, Dialog loginDialog) {
        this.owner = owner;
        this.confirmPasswordField = confirmPasswordField;
        this.passwordField = passwordField;
        this.accountField = accountField;
        this.phoneField = phoneField;
        this.messageView = messageView;
        this.registerDialog = registerDialog;
        this.loginDialog = loginDialog;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // A tap sends a down and an up event; only the up submits, so one tap registers once.
        if(event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        // The non-short-circuit | evaluates every field, and any field that is empty or holds only
        // spaces fails the form.
        if(this.confirmPasswordField.getText().toString().trim().equals("") | this.passwordField.getText().toString().trim().equals("") | this.accountField.getText().toString().trim().equals("") | this.phoneField.getText().toString().trim().equals("")) {
            this.messageView.setTextColor(this.owner.owner.owner.activity.getResources().getColor(R.color.maudo));
            this.messageView.setText("Thông báo: Bạn phải điền đủ các thông tin vào ô trống.");
        } else {
            String phone = this.phoneField.getText().toString();
            // registerDialogOpen is cleared on every submit where all fields are filled, before
            // any other check runs.
            this.owner.owner.owner.activity.registerDialogOpen = false;
            boolean phoneValid;
            // phone number: 9 to 12 digits, starting with 01 or 09
            if(phone.length() <= 12 && phone.length() >= 9) {
                if(!phone.substring(0, 2).equals("01") && !phone.substring(0, 2).equals("09")) {
                    phoneValid = false;
                } else {
                    int digitCount = 0;

                    // For each character, the inner loop compares it against each of the ten
                    // digits. The digits are distinct, so a character adds at most one to
                    // digitCount.
                    for(int i = 0; i < phone.length(); ++i) {
                        for(int j = 0; j < "0123456789".length(); ++j) {
                            if(phone.substring(i, i + 1).equals("0123456789".substring(j, j + 1))) {
                                ++digitCount;
                            }
                        }
                    }

                    if(digitCount == phone.length()) {
                        phoneValid = true;
                    } else {
                        phoneValid = false;
                    }
                }
            } else {
                phoneValid = false;
            }

            // Equality is checked on the trimmed text, but the length check below uses the
            // untrimmed text.
            if(this.passwordField.getText().toString().trim().equals(this.confirmPasswordField.getText().toString().trim())) {
                if(this.passwordField.getText().toString().length() >= 6 && this.confirmPasswordField.getText().toString().length() >= 6) {
                    if(phoneValid) {
                        // When a request is already in flight, the tap does nothing and shows no
                        // message.
                        if(!this.owner.owner.owner.activity.registering) {
                            this.owner.owner.owner.activity.registering = true;
                            this.owner.owner.owner.activity.userName = this.accountField.getText().toString();
                            // The account and password are URI-encoded before they go into the
                            // query. The activity keeps the user name and the full URL.
                            this.owner.owner.owner.activity.requestUrl = "http://download.gameapi.example/api?g=100001&type=2&u=" + Uri.encode(this.accountField.getText().toString()) + "&p=" + Uri.encode(this.passwordField.getText().toString()) + "&a=YOUR_APP_ID&r=YOUR_APP_KEY&kind=sma&phone=" + this.phoneField.getText().toString();
                            // The logged copy replaces the encoded password with asterisks, so the
                            // password itself does not reach the log.
                            Log.d("path", this.owner.owner.owner.activity.requestUrl.replace("&p=" + Uri.encode(this.passwordField.getText().toString()), "&p=***"));
                            // The reply text from ApiClient.fetch is parsed, and the text of the
                            // first reg element decides the outcome.
                            Document document = ApiClient.parseXml(ApiClient.fetch(this.owner.owner.owner.activity.requestUrl));
                            String result = ApiClient.getTagValue(document, "reg", 0);
                            Log.d("a", result);
                            // A trimmed result of "0" counts as success. Anything else shows the
                            // error string and clears registering so the form can be submitted
                            // again.
                            if(result.trim().equals("0")) {
                                this.messageView.setTextColor(this.owner.owner.owner.activity.getResources().getColor(R.color.mautrang));
                                this.messageView.setText(R.string.Dkythanhcong);
                                Dialog successDialog = new Dialog(this.owner.owner.owner.activity);
                                this.registerDialog.setCancelable(true);
                                successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                successDialog.setContentView(R.layout.nut_dang_nhap);
                                // The popup carries the login-popup button. Its listener closes
                                // both dialogs and shows the login dialog again.
                                Button loginPopupButton = (Button)successDialog.findViewById(R.id.btn_dangnhapPopup);
                                loginPopupButton.setOnTouchListener(new RegisterSuccessDialogListener(this, this.loginDialog, this.registerDialog, successDialog));
                                successDialog.show();
                            } else {
                                this.messageView.setTextColor(this.owner.owner.owner.activity.getResources().getColor(R.color.maudo));
                                this.messageView.setText(R.string.thogbaoDN);
                                this.owner.owner.owner.activity.registering = false;

                            }
                        }
                    } else {
                        this.messageView.setTextColor(this.owner.owner.owner.activity.getResources().getColor(R.color.maudo));
                        this.messageView.setText(R.string.nhapdung);
                    }
                } else {
                    this.messageView.setTextColor(this.owner.owner.owner.activity.getResources().getColor(R.color.maudo));
                    this.messageView.setText("Thông báo: Mật khẩu phải lớn hơn 6 kí tự.");
                }
            } else {
                this.messageView.setTextColor(this.owner.owner.owner.activity.getResources().getColor(R.color.maudo));
                this.messageView.setText("Thông báo: Mật khẩu đăng nhập chưa chính xác");
            }
        }

        return false;
    }
}
