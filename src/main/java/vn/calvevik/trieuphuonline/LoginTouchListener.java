package vn.calvevik.trieuphuonline;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.w3c.dom.Document;

final class LoginTouchListener implements View.OnTouchListener {
	final LoginDialogListener owner;

	private final EditText userField;///////////trường nhập usernamme 
	private final EditText passwordField;/////////trường nhập password
	

	private final TextView messageView;/////hiển thị thông báo
	private final CheckBox rememberBox;/////lưu trạng thái để sau ko phải nhập lại
	private final Dialog loginDialog;
	private final Dialog modeDialog;

	LoginTouchListener(final LoginDialogListener owner,
			final EditText userField, final EditText passwordField,
			final TextView messageView, final CheckBox rememberBox,
			final Dialog dialog, final Dialog modeDialog) {
		super();
		this.owner = owner;
		this.userField = userField;
		this.passwordField = passwordField;
		this.messageView = messageView;
		this.rememberBox = rememberBox;
		this.loginDialog = dialog;
		this.modeDialog = modeDialog;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// A tap sends a down and an up event; only the up logs in, so one tap sends one request.
		if (event.getAction() != MotionEvent.ACTION_UP) {
			return false;
		}
		this.owner.owner.activity.modeDialogOpen = false;
		this.owner.owner.activity.dialogOpen = false;
		String encodedUser;
		String encodedPassword;
		try {
			encodedUser = URLEncoder.encode(this.userField.getText().toString(), "UTF-8");
			encodedPassword = URLEncoder.encode(this.passwordField.getText().toString(), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new AssertionError(e);
		}
		this.owner.owner.activity.requestUrl = 
				
				"http://download.loginapi.example/api?g=100001&type=1&u="+encodedUser+"&p="+encodedPassword+"&a=3130353131&r=1051";
		this.owner.owner.activity.userName = this.userField.getText().toString();
		String responseContent = ApiClient.fetch(this.owner.owner.activity.requestUrl);
		if (!responseContent.trim()
				.equals("<login></login>")) {
			Document xmlDoc = ApiClient
					.parseXml(responseContent);
			int length = xmlDoc.getElementsByTagName("id")
					.getLength();
			String status = "";
			String turn = "";
			String id="";
			for (int i = 0; i < length; i++) {
				status = ApiClient.getTagValue(xmlDoc,
						"status", 0);
				id = ApiClient.getTagValue(xmlDoc,
						"id", 0);
				turn = ApiClient.getTagValue(xmlDoc,
						"turn", 0).trim();
			}

			if (status == null) {
				this.messageView
						.setTextColor(this.owner.owner.activity
								.getResources().getColor(
										R.color.maudo));
				messageView.setText(R.string.loidangnhap);
				return false;
			} else {
				if (turn.equals("")) {
					this.messageView
							.setTextColor(this.owner.owner.activity
									.getResources().getColor(
											R.color.maudo));
					messageView.setText(R.string.loidangnhap);
					return false;
				} else {
						if (!this.owner.owner.activity.loggedIn ) {
							this.owner.owner.activity.loggedIn = true;
						if (rememberBox.isChecked()) {
							try {
								this.owner.owner.activity
										.writeCheckFlag(""
												+ "true");
								this.owner.owner.activity
										.writeAccount(userField
												.getText()
												.toString()
												.trim()
												+ "&"
												+ passwordField
														.getText()
														.toString()
														.trim());
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
						Intent dt = new Intent(this.owner.owner.activity, dautrung_play.class);
						dt.putExtra("id", id);
						Log.d("id laaaaaaa", id);
						this.owner.owner.activity.startActivity(dt);
						loginDialog.cancel();
						modeDialog.cancel();
						this.owner.owner.activity.finish();
						return false;
					}
				}
			}
		} else {
			this.messageView
					.setTextColor(this.owner.owner.activity
							.getResources().getColor(
									R.color.maudo));
			messageView.setText(R.string.loidangnhap);
			return false;
		}
		return false;
	}
}
