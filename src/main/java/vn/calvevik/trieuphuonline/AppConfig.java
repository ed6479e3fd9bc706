package vn.calvevik.trieuphuonline;

import android.content.Context;
import android.content.Intent;

public final class AppConfig {

	public static String gcmRegId = null;
	public static String brandName;
	public static String androidId;
	public static String gameCode;
	/**
	 * Where GcmHelper posts the device ids.
	 */
	public static String registerUrl = "http://203.0.113.5:8899/gcmadmin/register.php";

	public static void broadcastMessage(Context context, String message) {
		Intent intent = new Intent("com.androidhive.pushnotifications.DISPLAY_MESSAGE");
		intent.putExtra("Thông báo", message);
				context.sendBroadcast(intent);
	}
}
