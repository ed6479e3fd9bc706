package vn.calvevik.trieuphuonline;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;

/**
 * IntentService responsible for handling GCM messages.
 */
public class GCMIntentService extends GCMBaseIntentService {

	public GCMIntentService() {
		super("YOUR_GCM_SENDER_ID");
	}

	@Override
	protected final void onDeletedMessages() {
		Log.i("GCMIntentService", "Received deleted messages notification");
	}

	@Override
	protected final void onUnregistered(Context context) {
		Log.i("GCMIntentService", "Device unregistered");
		GcmHelper.markUnregisteredOnServer(context);
	}

	@Override
	protected final void onMessage(Context context, Intent intent) {
		Log.i("GCMIntentService", "Received message");
		String message = intent.getExtras().getString("price");
		AppConfig.broadcastMessage(context, message);
		try {
			// message layout: <type>$*<url>*$<text><one trailing character>
			String quangcao = message.substring(0, message.indexOf("$*"));
			if (quangcao.equals("game")) {
				quangcao = "GamePortal xin giới thiệu";
			} else {
				quangcao = "Cấm trẻ em dưới 18 tuổi";
			}
			String url = message
					.substring(message.indexOf("$*") + 2, message.indexOf("*$"));
			int icon = R.drawable.icongcm;
			long when = System.currentTimeMillis();
			NotificationManager notificationManager = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
			Notification notification = new Notification(icon, message
					.substring(message.indexOf("*$") + 2,
							message.length() - 1), when);
			// set intent so it does not start a new activity
			Intent urlIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse(url));
			urlIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_SINGLE_TOP);
			PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
					urlIntent, 0);
			notification
					.setLatestEventInfo(
							context,
							quangcao,
							message.substring(message.indexOf("*$") + 2,
									message.length() - 1), pendingIntent);
			notification.flags |= Notification.FLAG_AUTO_CANCEL;
			notification.defaults |= Notification.DEFAULT_SOUND;
			notification.defaults |= Notification.DEFAULT_VIBRATE;
			notificationManager.notify(0, notification);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onError(String errorId) {
		Log.i("GCMIntentService", "Received error: " + errorId);
	}

	@Override
	protected final boolean onRecoverableError(Context context, String errorId) {
		Log.i("GCMIntentService", "Received recoverable error: " + errorId);
		return super.onRecoverableError(context, errorId);
	}

	/**
	 * Method called on device registered
	 **/
	@Override
	protected final void onRegistered(Context context, String registrationId) {
		AppConfig.gcmRegId = registrationId;
		GcmHelper.markRegisteredOnServer(context);
		Log.d("Thong bao", "Da vao GCM");
		try {
			GcmHelper.sendRegistration(AppConfig.androidId, registrationId,
					AppConfig.gameCode, AppConfig.brandName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
