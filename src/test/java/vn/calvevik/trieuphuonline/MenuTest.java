/*
 * Robolectric tests of the main menu Millionaire_1Activity, each with a fresh game server from
 * GameHost. They cover the first-run database build and music, the rotating button highlight, the
 * timed ad banner, the intro and settings dialogs, the portal link, the gift SMS and leaving
 * through the back confirmation. Menus built with GameHost.menu are awaited until the progress
 * dialog closes, and the menu is kept in a field so that shows() can read its resources.
 */
package vn.calvevik.trieuphuonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	@Rule
	public final GameHost host = new GameHost();
	Millionaire_1Activity menu;


	private boolean shows(View view, int drawable) {
		// Compares constant states, so two drawables loaded separately from the same resource
		// still count as equal.
		return view.getBackground().getConstantState()
				== menu.getResources().getDrawable(drawable).getConstantState();
	}

	@Test
	public void firstRunBuildsDatabaseBehindProgressPlaysMusicAndCyclesHighlight() {
		menu = Robolectric.buildActivity(Millionaire_1Activity.class).setup().get();
		// The progress dialog is already showing right after setup, while the database is built in
		// the background.
		assertTrue(ShadowDialog.getShownDialogs().contains(menu.progressDialog));
		GameHost.waitFor(() -> !menu.progressDialog.isShowing(), 20000);
		assertTrue(Millionaire_1Activity.mediaPlayer.isPlaying());
		assertTrue(Millionaire_1Activity.mediaPlayer.isLooping());
		View[] buttons = { menu.startButton, menu.rankingButton, menu.customizeButton,
				menu.introButton, menu.otherGamesButton };
		// Waits until the second button lights up, then checks that exactly one of the five is
		// lit.
		GameHost.waitFor(() -> shows(menu.rankingButton, R.drawable.menu_btn_2), 5000);
		int highlighted = 0;
		for (View button : buttons) {
			highlighted += shows(button, R.drawable.menu_btn_2) ? 1 : 0;
		}
		assertEquals(1, highlighted);
		// highlightStep reaches -3 when the cycle ends, which leaves every button on tuyen_full.
		GameHost.waitFor(() -> menu.highlightStep == -3, 10000);
		for (View button : buttons) {
			assertTrue(shows(button, R.drawable.tuyen_full));
		}
	}

	@Test
	public void adBannerFlipsForFifteenSecondsAndOpensItsPartner() {
		menu = GameHost.menu(null);
		// firstAdImage turns false once the banner moves from its first image to its second.
		GameHost.waitFor(() -> !menu.firstAdImage, 3000);
		// Lists the second image for each randomIndex from 1 to 3, with slot 0 unused.
		int[] second = { 0, R.drawable.m_ad_ott2, R.drawable.m_ad_dttp2, R.drawable.m_ad_tuvi2 };
		GameHost.waitFor(() -> shows(menu.adLayout, second[menu.randomIndex]), 3000);
		menu.adLayout.performClick();
		// Each randomIndex opens its own link when the banner is tapped, again with slot 0 unused.
		String[] partners = { "", "http://partner-b.example", "http://partner-c.example", "http://partner-a.example" };
		Intent browse = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browse.getAction());
		assertEquals(partners[menu.randomIndex], browse.getDataString());
		// The banner hides within 16 s, which is its fifteen seconds plus slack.
		GameHost.waitFor(() -> menu.adLayout.getVisibility() == View.GONE, 16000);
	}

	@Test
	public void introShowsTextAndItsExitBringsMenuMusicBack() {
		menu = GameHost.menu(null);
		menu.introButton.performClick();
		Dialog intro = GameHost.latestDialog();
		assertEquals(menu.getString(R.string.dialog_thong_tin),
				((TextView) intro.findViewById(R.id.content_dialog_message)).getText().toString());
		// While the intro shows, the music stops looping, and its exit button restores both
		// playing and looping.
		assertFalse(Millionaire_1Activity.mediaPlayer.isLooping());
		intro.findViewById(R.id.dialog_exit_btn).performClick();
		assertFalse(intro.isShowing());
		assertTrue(Millionaire_1Activity.mediaPlayer.isPlaying());
		assertTrue(Millionaire_1Activity.mediaPlayer.isLooping());
	}

	@Test
	public void settingsToggleTurnsSoundOffAndOn() {
		menu = GameHost.menu(null);
		menu.customizeButton.performClick();
		ToggleButton toggle = (ToggleButton) GameHost.latestDialog().findViewById(R.id.tgl_btn_sound);
		assertTrue(toggle.isChecked());
		toggle.performClick();
		assertFalse(((MilionaireApplication) menu.getApplication()).soundEnabled);
		assertFalse(Millionaire_1Activity.mediaPlayer.isPlaying());
		// A pause followed by a resume must not restart the music while the setting is off.
		new Instrumentation().callActivityOnPause(menu);
		new Instrumentation().callActivityOnResume(menu);
		assertFalse(Millionaire_1Activity.mediaPlayer.isPlaying());
		toggle.performClick();
		assertTrue(((MilionaireApplication) menu.getApplication()).soundEnabled);
		assertTrue(Millionaire_1Activity.mediaPlayer.isPlaying());
	}

	@Test
	public void otherGamesOpensThePortal() {
		menu = GameHost.menu(null);
		menu.otherGamesButton.performClick();
		Intent portal = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, portal.getAction());
		assertEquals("http://gameportal.example", portal.getDataString());
	}

	private static void agree() {
		// Presses the latest alert dialog's positive button, then runs the main looper so its
		// handler's work takes effect.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		GameHost.play(0);
	}

	private void giftTo(String number) {
		// Needs two confirmations: the first opens an input dialog, whose first custom child holds
		// the number.
		menu.findViewById(R.id.main_guitang).performClick();
		agree();
		ViewGroup custom = (ViewGroup) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.custom);
		((EditText) custom.getChildAt(0)).setText(number);
		agree();
	}

	@Test
	public void giftIsTextedToANumberOfFiveOrMore() {
		menu = GameHost.menu(null);
		// 0912 is refused with the invalid-number message and no SMS, while a ten-digit number is
		// sent with a text starting "Gui tang game".
		giftTo("0912");
		assertEquals("Số điện thoại không hợp lệ!",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
		giftTo("0912345678");
		assertEquals("0912345678", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
		assertTrue(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText().startsWith("Gui tang game"));
	}

	@Test
	public void backConfirmLeavesTheApp() throws InterruptedException {
		ActivityController<Millionaire_1Activity> controller = Robolectric.buildActivity(Millionaire_1Activity.class).setup();
		menu = controller.get();
		// Back opens a confirmation, and agreeing to it finishes the menu.
		menu.onBackPressed();
		agree();
		assertTrue(menu.isFinishing());
		// the highlight cycle's timer stops with the menu
		controller.destroy();
		// The sleeps are wall clock because the highlight timer runs on its own thread. A step
		// value that stays the same for a second shows that the timer stopped.
		Thread.sleep(300);
		int tick = menu.highlightStep;
		Thread.sleep(1000);
		assertEquals(tick, menu.highlightStep);
		// Lets the background database build reach its end inside this test.
		GameHost.waitFor(() -> !menu.progressDialog.isShowing(), 20000);
	}
}
