/*
 * On a dialog button press, it checks the typed phone number and either shows an error message or
 * sends a fixed gift text to that number by SMS, storing the number and the text in
 * Millionaire_1Activity's static fields.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;
import android.telephony.SmsManager;
import android.widget.EditText;

final class SendSmsClickListener implements DialogInterface.OnClickListener
{
	final Millionaire_1Activity activity;

	private final EditText input;

	SendSmsClickListener(Millionaire_1Activity activity, final EditText input)
	{
	    super();
	    this.activity = activity;
		this.input = input;
	}

	public final void onClick(DialogInterface dialog, int which)
	{
        // Input shorter than 5 characters is rejected; the trimming happens only afterward, when
        // the number is read out.
        if(input.length() < 5) activity.showMessage("Số điện thoại không hợp lệ!");
        else
        {
            Millionaire_1Activity.phoneNumber = input.getText().toString().trim();
            SmsManager sms = SmsManager.getDefault();
            
            Millionaire_1Activity.giftMessage = "Gui tang game Di Tim Trieu Phu am thanh cuc hap dan." +
                "Download tai day https://play.google.com/store/apps/details?id=com.example.quizgame";
            // Null sent and delivery intents mean no result callback reports whether the message
            // went out.
            sms.sendTextMessage(Millionaire_1Activity.phoneNumber, null, Millionaire_1Activity.giftMessage, null, null);
        }
	}
}
