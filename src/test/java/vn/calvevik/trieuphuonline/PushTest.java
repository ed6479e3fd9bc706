/*
 * These tests check push registration and push messages. The splash screen posts the device to the
 * test server, seen as host.server.registrations. When a package named com.google.android.gsf is
 * installed, the splash first starts a GCM REGISTRATION service, which the tests run by hand
 * through GCMIntentService. Registration state is kept in the "com.google.android.gcm" preferences
 * under onServer and onServerExpirationTime. Later starts read that state to decide whether to
 * register again. RECEIVE intents with a "price" extra become notifications, and other GCM intents
 * only write to the log.
 */
package vn.calvevik.trieuphuonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Push registration from the splash and push messages, through the GCM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
	static final String DEVICE = "9774d56d682e549c";

	@Rule
	public final GameHost host = new GameHost();
	Application app;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		// Every test runs with a fixed ANDROID_ID, so that the posted madevice can be compared.
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
	}

	@Test
	public void splashPostsDeviceWithoutGoogleServicesAndTouchSkipsToMenu() {
		Activity splash = Robolectric.buildActivity(Millionaire_flash_screen.class).setup().get();
		Map<String, String> posted = lastPost(1);
		assertEquals(DEVICE, posted.get("madevice"));
		assertEquals("AILATRIEUPHU_ONLINE", posted.get("namegame"));
		assertEquals("VNGAME.VN", posted.get("chanel"));
		// Without the gsf package, no registration service is started and the device is posted
		// directly.
		assertNull(shadowOf(app).getNextStartedService());

		// A touch on the splash layout moves to the menu without waiting for the splash timer.
		GameHost.touch(splash.findViewById(R.id.mbin_layout));
		// well before the 3.6 s wait would end
		GameHost.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 2000);
		assertEquals(Millionaire_1Activity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void firstStartRegistersWithGcmAndLaterStartPostsAgain() {
		installGoogleServices();
		Robolectric.buildActivity(Millionaire_flash_screen.class).setup();
		Intent registration = shadowOf(app).getNextStartedService();
		assertEquals("com.google.android.c2dm.intent.REGISTRATION", registration.getAction());
		// Nothing is posted until the registration intent has been handled, so the post belongs to
		// the GCM callback and not to the splash.
		assertTrue(host.server.registrations.isEmpty());
		Robolectric.buildIntentService(GCMIntentService.class, registration).create().handleIntent();
		String regId = registration.getStringExtra("registration_id");
		Map<String, String> posted = lastPost(1);
		assertEquals(regId, posted.get("regId"));
		assertEquals(DEVICE, posted.get("madevice"));
		assertTrue(prefs().getBoolean("onServer", false));
		long expiry = prefs().getLong("onServerExpirationTime", 0);

		// A second start posts the same regId again, starts no registration service and leaves the
		// stored expiry unchanged.
		Robolectric.buildActivity(Millionaire_flash_screen.class).setup();
		assertEquals(regId, lastPost(2).get("regId"));
		assertNull(shadowOf(app).getNextStartedService());
		assertEquals(expiry, prefs().getLong("onServerExpirationTime", 0));
	}

	@Test
	public void laterStartRefreshesExpiredOrClearedOnServerFlag() {
		installGoogleServices();
		Robolectric.buildActivity(Millionaire_flash_screen.class).setup();
		Robolectric.buildIntentService(GCMIntentService.class, shadowOf(app).getNextStartedService())
				.create().handleIntent();
		// An expiry one millisecond in the past, or an onServer flag set to false, makes the next
		// start post again. That post sets the expiry in the future and sets onServer back to
		// true.
		prefs().edit().putLong("onServerExpirationTime", System.currentTimeMillis() - 1).commit();
		Robolectric.buildActivity(Millionaire_flash_screen.class).setup();
		lastPost(2);
		assertTrue(prefs().getLong("onServerExpirationTime", 0) > System.currentTimeMillis());

		prefs().edit().putBoolean("onServer", false).commit();
		Robolectric.buildActivity(Millionaire_flash_screen.class).setup();
		lastPost(3);
		assertTrue(prefs().getBoolean("onServer", false));
	}

	@Test
	public void pushMessageBecomesNotificationThatOpensTheUrl() {
		ShadowLog.clear();
		handle(new Intent("com.google.android.c2dm.intent.RECEIVE")
				.putExtra("price", "game$*http://games.example/new*$Trò chơi mới.X"));
		Notification n = onlyNotification();
		assertEquals("GamePortal xin giới thiệu", shadowOf(n).getContentTitle());
		assertEquals("Trò chơi mới.", shadowOf(n).getContentText());
		Intent open = shadowOf(n.contentIntent).getSavedIntent();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals("http://games.example/new", open.getDataString());

		handle(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message_type", "deleted_messages"));
		// SERVICE_NOT_AVAILABLE goes to the recoverable-error callback and any other error goes to
		// onError. Both, like deleted messages, only write to the GCMIntentService log.
		handle(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("error", "SERVICE_NOT_AVAILABLE"));
		handle(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("error", "ACCOUNT_MISSING"));
		String log = ShadowLog.getLogsForTag("GCMIntentService").toString();
		assertTrue(log, log.contains("Received deleted messages notification"));
		assertTrue(log, log.contains("Received recoverable error: SERVICE_NOT_AVAILABLE"));
		assertTrue(log, log.contains("Received error: ACCOUNT_MISSING"));
	}

	@Test
	public void messageParsing() {
		handle(new Intent("com.google.android.c2dm.intent.RECEIVE")
				.putExtra("price", "web$*http://web.example/a?b=1*$Xem ngay!"));
		Notification n = onlyNotification();
		assertEquals("Cấm trẻ em dưới 18 tuổi", shadowOf(n).getContentTitle());
		assertEquals("Xem ngay", shadowOf(n).getContentText());
		assertEquals("http://web.example/a?b=1", shadowOf(n.contentIntent).getSavedIntent().getDataString());

		// a message without the markers is dropped
		((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
		// Notifications are cleared first, so that the count of zero shows this message added
		// none.
		handle(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("price", "plain text"));
		assertEquals(0, notifications().size());
	}

	private void installGoogleServices() {
		PackageInfo gsf = new PackageInfo();
		gsf.packageName = "com.google.android.gsf";
		shadowOf(app.getPackageManager()).installPackage(gsf);
	}

	private Map<String, String> lastPost(int count) {
		// Posts are asynchronous, so this waits up to 5 s, then checks the exact count so that an
		// extra post would also fail.
		GameHost.waitFor(() -> host.server.registrations.size() >= count, 5000);
		assertEquals(count, host.server.registrations.size());
		return host.server.registrations.get(count - 1);
	}

	private SharedPreferences prefs() {
		return app.getSharedPreferences("com.google.android.gcm", Context.MODE_PRIVATE);
	}

	private void handle(Intent intent) {
		Robolectric.buildIntentService(GCMIntentService.class, intent).create().handleIntent();
	}

	private List<Notification> notifications() {
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	private Notification onlyNotification() {
		assertEquals(1, notifications().size());
		return notifications().get(0);
	}
}
