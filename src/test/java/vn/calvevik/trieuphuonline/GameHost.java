/*
 * A JUnit rule plus static helpers that set up every Robolectric test here. before() changes
 * AsyncTask's executor and MediaPlayer's clip lengths, starts the game server and routes HTTP
 * through it, and after() stops that server. The other helpers drive the main looper: play
 * advances its clock so timers and clips fire, waitFor idles it while real threads work, and touch
 * sends a down-up pair. menu and launchToMenu build activities and wait for their startup work to
 * finish.
 */
package vn.calvevik.trieuphuonline;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import gameserver.GameServer;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part for the runner and the tests (as a rule, around each test): clip lengths for Robolectric's MediaPlayer, the
 * game server stand-in behind the proxy setting, the launcher start, waits and screenshots.
 */
final class GameHost extends ExternalResource {
	/**
	 * Every clip except the two music tracks lasts this long, which is why tests play CLIP_MS + 1
	 * to get past one clip.
	 */
	static final int CLIP_MS = 500;
	GameServer server;

	@Override
	protected void before() throws Exception {
		server = start();
	}

	@Override
	protected void after() {
		server.stop();
	}

	static GameServer start() throws Exception {
		// AsyncTasks run on a pool, as a device runs them for an app that targets SDK 12 or lower,
		// so the code's long-sleeping tasks do not queue behind one another. Each test gets its own.
		ShadowPausedAsyncTask.overrideExecutor(Executors.newCachedThreadPool(r -> {
			Thread thread = new Thread(r);
			// Daemon threads cannot keep the JVM alive when tasks are still sleeping at the end of
			// a run.
			thread.setDaemon(true);
			return thread;
		}));
		// The looping music gets ten minutes: Robolectric's player schedules each loop twice, so
		// short loops would flood the main looper.
		Set<DataSource> music = Set.of(clip(R.raw.mo_dau_game), clip(R.raw.bgmusic_1));
		ShadowMediaPlayer.setMediaInfoProvider(
				ds -> new ShadowMediaPlayer.MediaInfo(music.contains(ds) ? 600000 : CLIP_MS, 0));
		GameServer server = GameServer.start(new File("src/main/res/raw/pre_question.xml"));
		// Plain http requests to any host now go through the local server as proxy, which is how
		// both the app's URLs and API in the tests reach it.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		// registerUrl is set directly to the server's own address instead of relying on the proxy.
		AppConfig.registerUrl = "http://127.0.0.1:" + server.port() + "/gcmadmin/register.php";
		return server;
	}

	static DataSource clip(int raw) {
		// Must equal the data source the player is given for that raw resource, or contains()
		// misses and the music gets the short length.
		return DataSource.toDataSource("android.resource://vn.calvevik.trieuphuonline/" + raw);
	}

	/** Idles the main looper until the condition holds, letting background tasks run. */
	static void waitFor(BooleanSupplier condition, long ms) {
		// A wall-clock deadline, since idle() runs only tasks already due and never moves the
		// looper clock.
		long end = System.currentTimeMillis() + ms;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			// Idling runs whatever background threads have posted, and the 20 ms sleep gives them
			// time to post more.
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		// A final idle runs whatever the change in the condition posted.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets clips and timers run for ms of the main looper's clock. */
	static void play(long ms) {
		// Moves the paused looper's clock forward and runs every delayed post due within ms, so 0
		// runs only what is already due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Starts the launcher activity and follows the splash to the main menu. */
	static Millionaire_1Activity launchToMenu() {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		Activity splash = Robolectric.buildActivity(Millionaire_flash_screen.class, launch).setup().get();
		screenshot(splash.getWindow().getDecorView(), "splash");
		// The splash's switch to the menu is awaited in real time, for up to 10 s.
		waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 10000);
		return menu(shadowOf(splash).getNextStartedActivity());
	}

	/** Opens the main menu with the given intent and waits for the question database. */
	static Millionaire_1Activity menu(Intent intent) {
		Millionaire_1Activity menu = Robolectric.buildActivity(Millionaire_1Activity.class, intent).setup().get();
		// progressDialog covers the question database build, and the menu is used only after it
		// closes.
		waitFor(() -> !menu.progressDialog.isShowing(), 20000);
		return menu;
	}

	/** A finger down and up on the view, for the views the app gives touch listeners. */
	static void touch(View view) {
		// Sends down and then up, because the app's touch listeners act on the up, as the log-in
		// test shows by sending only a down.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Dialog latestDialog() {
		return ShadowDialog.getLatestDialog();
	}

	static void screenshot(View view, String name) {
		try {
			// A view that was never laid out gets 480 px of width and up to 800 px of height, so
			// the bitmap is not zero-sized.
			if (view.getWidth() == 0) {
				view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
						View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
				view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			}
			Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			view.draw(new Canvas(bitmap));
			File dir = new File("target/screens");
			dir.mkdirs();
			FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"));
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}
}
