/*
 * Robolectric tests that drive the arena through real taps on the menu, the log-in and sign-up
 * dialogs and the dautrung_play screen. GameHost's rule starts a local game server for each test
 * and routes HTTP through it as a proxy. The helpers chain in a fixed order: menu waits for the
 * question database, loginDialog opens log-in from the menu, arena signs a name up on the server
 * and logs it in to build the game activity, and answer taps, confirms and lets the answer clip
 * run. Tests check the server side by calling ApiClient.fetch on API.
 */
package vn.calvevik.trieuphuonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import vn.norrorix.altp.dialog.PercentDialog;
import vn.norrorix.altp.dialog.ScoreDialog;
import vn.norrorix.altp.dialog.ThemedDialog;

/** Arena: sign-up, log-in and the arena game, against the game server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ArenaTest {
	/**
	 * The type value selects the server action. The tests use 1 for log-in, 2 for sign-up and 5
	 * for the score list, each followed by its own query. The host never resolves, because
	 * GameHost's proxy setting sends the request to the local server.
	 */
	static final String API = "http://download.example/api?g=100001&type=";
	@Rule
	public final GameHost host = new GameHost();

	@Test
	public void signUpFromLogInDialog() {
		Dialog login = loginDialog(menu());
		GameHost.touch(login.findViewById(R.id.btnDangkytaiday));
		Dialog signUp = GameHost.latestDialog();
		fillSignUp(signUp, "player1", "secret1", "secret1", "0912345678");
		// In these tests btnCancel works as the sign-up submit, since touching it sends the form
		// and shows the result notice.
		GameHost.touch(signUp.findViewById(R.id.btnCancel));
		assertEquals(string(R.string.Dkythanhcong), text(signUp, R.id.text_Thongbao));
		// On success a popup opens, and its log-in button brings back the log-in dialog while
		// closing both the popup and the sign-up dialog.
		Dialog popup = GameHost.latestDialog();
		assertTrue(popup.isShowing());
		GameHost.touch(popup.findViewById(R.id.btn_dangnhapPopup));
		assertTrue(login.isShowing());
		assertFalse(popup.isShowing());
		assertFalse(signUp.isShowing());
		// The account now exists on the server, and it gets id 1 because each test has a fresh
		// server.
		assertTrue(ApiClient.fetch(API + "1&u=player1&p=secret1").contains("<id>1</id>"));
	}

	@Test
	public void logInOpensArenaAndIsRemembered() {
		// Registers the account directly on the server, so this test only exercises log-in.
		ApiClient.fetch(API + "2&u=player2&p=secret2&phone=0912345678");
		Millionaire_1Activity menu = menu();
		Dialog login = loginDialog(menu);
		fill(login, R.id.txtUname1, "player2");
		fill(login, R.id.txtPwd1, "secret2");
		((CheckBox) login.findViewById(R.id.checkb_nho)).performClick();
		GameHost.touch(login.findViewById(R.id.btnLogin1));
		// A successful log-in starts dautrung_play and passes the user's id as the "id" extra.
		Intent arena = shadowOf(menu).getNextStartedActivity();
		assertEquals(dautrung_play.class.getName(), arena.getComponent().getClassName());
		assertEquals("1", arena.getStringExtra("id"));
		// Because the remember box was ticked, a brand-new menu's log-in dialog comes back filled
		// in.
		Dialog again = loginDialog(menu());
		assertEquals("player2", text(again, R.id.txtUname1));
		assertEquals("secret2", text(again, R.id.txtPwd1));
	}

	@Test
	public void rightAnswersAndLifelinesLeadToDialog87() {
		dautrung_play game = arena("winner");
		// The arena's first request gives session S1. The replay in the lost-game test gets S2.
		assertEquals("S1", game.sess_id);
		// Row 15 holds the spare question that the swap lifeline brings in, while rows 0 to 14 are
		// the game's questions and column 2 is the question text.
		assertFalse(game.data[15][2].isEmpty());
		TextRevealTask firstReveal = null;
		for (int i = 0; i < 15; i++) {
			// Each question begins by letting its question clip run out: CLIP_MS + 1 carries the
			// looper past one clip.
			GameHost.play(GameHost.CLIP_MS + 1);
			assertEquals("Câu " + (i + 1), game.questionNumberView.getText().toString());
			if (i == 0) {
				// A tap on the reward view opens the ScoreDialog, and touching btnexit closes it
				// again.
				tap(game.rewardView);
				assertTrue(GameHost.latestDialog() instanceof ScoreDialog);
				GameHost.touch(GameHost.latestDialog().findViewById(R.id.btnexit));
				assertFalse(GameHost.latestDialog().isShowing());
				// answered a second after the answers show, while this question's reveal still runs
				firstReveal = game.answerTask;
				// This is a wall-clock wait and not looper time, because the reveal runs on a pool
				// thread that advances on its own.
				long second = System.currentTimeMillis() + 1000;
				GameHost.waitFor(() -> System.currentTimeMillis() > second, 2000);
			} else if (i == 1) {
				lifeline(game.fiftyButton);
				GameHost.play(GameHost.CLIP_MS + 1);
				// neither reveal writes once its question is left or 50:50 has removed two answers
				TextRevealTask first = firstReveal;
				TextRevealTask reveal = game.answerTask;
				// Both tasks must finish before the text is checked, or a late write could land
				// after the check. The limit of 12 s bounds the slow reveal.
				GameHost.waitFor(() -> first.getStatus() == AsyncTask.Status.FINISHED
						&& reveal.getStatus() == AsyncTask.Status.FINISHED, 12000);
				int shown = 0;
				for (int p = 1; p <= 4; p++) {
					TextView answer = answers(game)[p - 1];
					// A clickable answer must show its letter and text. For example, p = 2 gives
					// "B: " + data[1][4]. An answer that 50:50 removed is unclickable and blank.
					String text = answer.isClickable() ? "_ABCD".charAt(p) + ": " + game.data[1][p + 2] : "";
					assertEquals(text, answer.getText().toString());
					shown += answer.isClickable() ? 1 : 0;
				}
				// Exactly two of the four answers remain after 50:50.
				assertEquals(2, shown);
			} else if (i == 2) {
				lifeline(game.audienceButton);
				assertTrue(GameHost.latestDialog() instanceof PercentDialog);
				GameHost.latestDialog().findViewById(R.id.positive_btn).performClick();
			} else if (i == 3) {
				lifeline(game.phoneButton);
				assertTrue(GameHost.latestDialog() instanceof ThemedDialog);
				// The phone help plays three clips before its button is pressed, so the looper
				// gets three clip lengths plus one millisecond per clip.
				GameHost.play(3 * GameHost.CLIP_MS + 3);
				GameHost.latestDialog().findViewById(R.id.positive_btn).performClick();
			} else if (i == 4) {
				String spare = game.data[15][2];
				lifeline(game.swapButton);
				// The swap puts the spare row's question on screen in place of question 4's.
				assertEquals(spare, game.question.getText().toString());
				GameHost.play(GameHost.CLIP_MS + 1);
			} else if (i == 5) {
				Dialog last = GameHost.latestDialog();
				ImageView[] used = { game.fiftyButton, game.audienceButton, game.phoneButton, game.swapButton };
				int[] off = { R.drawable.t50_off, R.drawable.ykien_off, R.drawable.tuvan_off, R.drawable.doi_off };
				// By question 5 every lifeline shows its off image. Tapping each one opens
				// nothing, which is proved by the latest dialog staying the same object.
				for (int k = 0; k < used.length; k++) {
					assertEquals(game.getResources().getDrawable(off[k]).getConstantState(),
							used[k].getDrawable().getConstantState());
					tap(used[k]);
				}
				assertSame(last, GameHost.latestDialog());
			}
			// No dialog may be left showing when the answer is tapped.
			assertFalse(GameHost.latestDialog() != null && GameHost.latestDialog().isShowing());
			answer(game, right(game));
		}
		Dialog end = GameHost.latestDialog();
		// After the fifteenth right answer, the end dialog carries the congratulation title.
		assertEquals("Chúc mừng", text(end, R.id.title));
	}

	@Test
	public void wrongAnswerEndsInDialog89WithScore() {
		dautrung_play game = arena("loser");
		for (int i = 0; i < 3; i++) {
			GameHost.play(GameHost.CLIP_MS + 1);
			answer(game, right(game));
		}
		GameHost.play(GameHost.CLIP_MS + 1);
		// right % 4 + 1 always picks a different choice: 4 becomes 1 and 2 becomes 3.
		answer(game, right(game) % 4 + 1);
		Dialog end = GameHost.latestDialog();
		// Three right answers bank questionTitles[3], which is 300.
		assertTrue(text(end, R.id.message).endsWith("Điểm của bạn là: 300"));
		// The negative button saves the score and shows the toast, after which the type 5 list
		// holds the name with 300.
		end.findViewById(R.id.negative_btn).performClick();
		View toast = ShadowToast.getLatestToast().getView();
		assertEquals("Điểm của bạn đã được lưu lại.", ((TextView) toast.findViewById(R.id.txt_thongbao)).getText().toString());
		assertTrue(ApiClient.fetch(API + "5").contains("<username>loser</username><score>300</score>"));
		// btnChoilai starts a new arena for the same user id, and the new arena's first request
		// gets session S2.
		end.findViewById(R.id.btnChoilai).performClick();
		Intent next = shadowOf(game).getNextStartedActivity();
		assertEquals("1", next.getStringExtra("id"));
		assertEquals("S2", Robolectric.buildActivity(dautrung_play.class, next).setup().get().sess_id);
		// The positive button leaves for the main menu.
		end.findViewById(R.id.positive_btn).performClick();
		assertEquals(Millionaire_1Activity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void signUpChecks() {
		// Registers taken1 beforehand so that the duplicate-name row fails.
		ApiClient.fetch(API + "2&u=taken1&p=secret1&phone=0912345678");
		Dialog login = loginDialog(menu());
		GameHost.touch(login.findViewById(R.id.btnDangkytaiday));
		Dialog signUp = GameHost.latestDialog();
		// Each row holds name, password, repeated password, phone and the expected notice, and all
		// rows go through the same dialog. The phone rows reject a number starting with 08, a
		// short number and a number containing a letter, while 0112345678 passes as the only
		// success.
		String[][] cases = {
				{ "", "secret1", "secret1", "0912345678", "Thông báo: Bạn phải điền đủ các thông tin vào ô trống." },
				{ "player3", "secret1", "secret2", "0912345678", "Thông báo: Mật khẩu đăng nhập chưa chính xác" },
				{ "player3", "short", "short", "0912345678", "Thông báo: Mật khẩu phải lớn hơn 6 kí tự." },
				{ "player3", "secret1", "secret1", "0812345678", string(R.string.nhapdung) },
				{ "player3", "secret1", "secret1", "09123", string(R.string.nhapdung) },
				{ "player3", "secret1", "secret1", "09123a5678", string(R.string.nhapdung) },
				{ "taken1", "secret1", "secret1", "0912345678", string(R.string.thogbaoDN) },
				{ "player3", "secret1", "secret1", "0112345678", string(R.string.Dkythanhcong) } };
		for (String[] c : cases) {
			fillSignUp(signUp, c[0], c[1], c[2], c[3]);
			GameHost.touch(signUp.findViewById(R.id.btnCancel));
			assertEquals(c[4], text(signUp, R.id.text_Thongbao));
		}
		// one request a tap: the taken name's and the new one's
		assertEquals(2, ShadowLog.getLogsForTag("path").size());
	}

	@Test
	public void wrongLogInShowsError() {
		ApiClient.fetch(API + "2&u=player4&p=secret4&phone=0912345678");
		Millionaire_1Activity menu = menu();
		Dialog login = loginDialog(menu);
		// a finger put down sends no log-in yet; the tap's up sends it, once
		fill(login, R.id.txtUname1, "player4");
		fill(login, R.id.txtPwd1, "wrong12");
		login.findViewById(R.id.btnLogin1).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertEquals("", text(login, R.id.text_Thongbao1));
		// A wrong password and an unknown name both give the same loidangnhap notice.
		for (String[] c : new String[][] { { "player4", "wrong12" }, { "nobody", "secret4" } }) {
			fill(login, R.id.txtUname1, c[0]);
			fill(login, R.id.txtPwd1, c[1]);
			GameHost.touch(login.findViewById(R.id.btnLogin1));
			assertEquals(string(R.string.loidangnhap), text(login, R.id.text_Thongbao1));
		}
		// Failed log-ins start no activity.
		assertNull(shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void timeOutEndsInDialog89AndStopInDialog87() {
		dautrung_play game = arena("slow");
		GameHost.play(GameHost.CLIP_MS + 1);
		answer(game, right(game));
		// the question clip, the countdown, then the out-of-time and farewell clips
		GameHost.play(60000 + 4 * GameHost.CLIP_MS);
		// The countdown ends at 0 before the end dialog shows.
		assertEquals("0", game.countdownView.getText().toString());
		// One right answer banks 100 before time runs out.
		assertTrue(text(GameHost.latestDialog(), R.id.message).endsWith("Điểm của bạn là: 100"));
		// Builds a new arena from the same intent to test the quit path.
		game = Robolectric.buildActivity(dautrung_play.class, game.getIntent()).setup().get();
		GameHost.play(GameHost.CLIP_MS + 1);
		tap(game.quitButton);
		GameHost.latestDialog().findViewById(R.id.positive_btn).performClick();
		assertEquals("Chúc mừng", text(GameHost.latestDialog(), R.id.title));
	}

	@Test
	public void scoreForIndex() {
		dautrung_play game = arena("scorer");
		// Each row pairs an index with the score shown, taken from questionTitles[index]. For
		// example, 10 gives 15000, and index 0 reads "0000" instead of the table's empty first
		// entry.
		int[][] table = { { 0, 0 }, { 1, 100 }, { 5, 1000 }, { 10, 15000 }, { 14, 80000 } };
		for (int[] row : table) {
			game.index = row[0];
			// Dialog 89 is shown directly, without playing, only to read its message.
			game.showDialog(89);
			assertTrue(text(GameHost.latestDialog(), R.id.message).endsWith(": " + (row[1] == 0 ? "0000" : row[1])));
		}
	}

	@Test
	public void missingElementReadsEmpty() {
		// Covers three empty results: no such element, index 1 when only one element matches, and
		// text that does not parse.
		assertEquals("", ApiClient.getTagValue(ApiClient.parseXml("<login></login>"), "id", 0));
		assertEquals("", ApiClient.getTagValue(ApiClient.parseXml("<top><score>5</score></top>"), "score", 1));
		assertEquals("", ApiClient.getTagValue(ApiClient.parseXml("not xml"), "reg", 0));
	}

	private static Millionaire_1Activity menu() {
		return GameHost.menu(new Intent(RuntimeEnvironment.getApplication(), Millionaire_1Activity.class));
	}

	/** "Bắt đầu", then "Đấu trường": the log-in dialog. */
	private static Dialog loginDialog(Millionaire_1Activity menu) {
		GameHost.touch(menu.findViewById(R.id.main_batdau));
		GameHost.touch(GameHost.latestDialog().findViewById(R.id.btndautruong));
		return GameHost.latestDialog();
	}

	/** Signs name up on the server, logs in from the menu and opens the arena the log-in starts. */
	private static dautrung_play arena(String name) {
		// Signs the name up directly on the server, and every arena name uses the password
		// secret1.
		ApiClient.fetch(API + "2&u=" + name + "&p=secret1&phone=0912345678");
		Millionaire_1Activity menu = menu();
		Dialog login = loginDialog(menu);
		fill(login, R.id.txtUname1, name);
		fill(login, R.id.txtPwd1, "secret1");
		GameHost.touch(login.findViewById(R.id.btnLogin1));
		// Robolectric only records the started intent, so the game activity is built from it here.
		return Robolectric.buildActivity(dautrung_play.class, shadowOf(menu).getNextStartedActivity()).setup().get();
	}

	private static TextView[] answers(dautrung_play game) {
		return new TextView[] { game.answerAView, game.answerBView, game.answerCView, game.answerDView };
	}

	/** Taps a lifeline and answers "Có" in its dialog. */
	private static void lifeline(View button) {
		tap(button);
		GameHost.latestDialog().findViewById(R.id.positive_btn).performClick();
		GameHost.play(0);
	}

	private static int right(dautrung_play game) {
		// Column 7 holds the right answer as 1 to 4, possibly with spaces around it.
		return Integer.parseInt(game.data[game.index][7].trim());
	}

	/** Taps answer 1-4, confirms it from question 6 on and lets the answer clip reveal it. */
	private static void answer(dautrung_play game, int which) {
		tap(answers(game)[which - 1]);
		if (game.level >= 5) {
			GameHost.latestDialog().findViewById(R.id.positive_btn).performClick();
		}
		// The answer clip must finish before the result, the next question or the end dialog
		// appears.
		GameHost.play(GameHost.CLIP_MS + 1);
	}

	private static void tap(View view) {
		// Asserting clickable first stops a tap on a used lifeline or a removed answer from
		// passing silently.
		assertTrue(view.isClickable());
		view.performClick();
		GameHost.play(0);
	}

	private static void fillSignUp(Dialog d, String name, String password, String again, String phone) {
		fill(d, R.id.txtUname, name);
		fill(d, R.id.txtPwd, password);
		fill(d, R.id.txtnhaplaiPwd, again);
		fill(d, R.id.txtMatKhau, phone);
	}

	private static void fill(Dialog d, int id, String text) {
		((EditText) d.findViewById(id)).setText(text);
	}

	private static String text(Dialog d, int id) {
		return ((TextView) d.findViewById(id)).getText().toString();
	}

	private static String string(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}
}
