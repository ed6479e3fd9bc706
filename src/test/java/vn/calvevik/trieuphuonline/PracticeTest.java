/*
 * These tests drive the practice game screen (playscreen_activity) the way a player would: from
 * the menu's start button and mode dialog, then through answers, lifelines, the prize ladder,
 * stopping and leaving. The GameHost rule hosts the app, and its play calls let time pass, so that
 * sound clips, answer reveals and the countdown move on. The helpers read the shared game field
 * that startFromMenu sets. answer and correct use answer positions 1 to 4 for A to D. Dialogs are
 * found through GameHost.latestDialog, so each step checks the newest dialog.
 */
package vn.calvevik.trieuphuonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import vn.norrorix.altp.data.Question;
import vn.norrorix.altp.database.DatabaseHelper;
import vn.norrorix.altp.dialog.SearchKeyBlockDialog;
import vn.norrorix.altp.dialog.ScoreDialog;
import vn.norrorix.altp.dialog.ScoreDialogBuilder;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PracticeTest {
	@Rule
	public final GameHost host = new GameHost();
	playscreen_activity game;


	/** From the menu's "Bắt đầu" and the mode dialog's "Thử sức", as a player starts it. */
	private void startFromMenu(boolean sound) {
		// The application's soundEnabled flag is set before the game is started, because the game
		// screen reads it when it opens.
		Millionaire_1Activity menu = GameHost.menu(null);
		((MilionaireApplication) menu.getApplication()).soundEnabled = sound;
		GameHost.touch(menu.startButton);
		GameHost.touch(GameHost.latestDialog().findViewById(R.id.btn_thusuc));
		assertTrue(menu.isFinishing());
		game = Robolectric.buildActivity(playscreen_activity.class,
				shadowOf(menu).getNextStartedActivity()).setup().get();
		// With sound, one clip's length passes before the test goes on. Without sound, no time
		// passes.
		GameHost.play(sound ? GameHost.CLIP_MS : 0);
	}

	/**
	 * Index 0 is null so that a position from getCorrectPosition (1 for A up to 4 for D) picks its
	 * view directly.
	 */
	private TextView answer(int position) {
		return new TextView[] { null, game.answerAView, game.answerBView, game.answerCView,
				game.answerDView }[position];
	}

	private int correct() {
		return game.questions.get(game.questionIndex).getCorrectPosition();
	}

	/** The way out finished the game and opened the menu. */
	private void menuOpens() {
		assertTrue(game.isFinishing());
		assertEquals(Millionaire_1Activity.class.getName(),
				shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * Drawables are compared by ConstantState because each getDrawable call gives a new object;
	 * two drawables from the same resource share one state.
	 */
	private void assertImage(int drawable, ImageView button) {
		assertEquals(game.getResources().getDrawable(drawable).getConstantState(),
				button.getDrawable().getConstantState());
	}

	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	/** Says yes in the confirmation dialog now showing, which must close. */
	private static void yes() {
		Dialog confirm = GameHost.latestDialog();
		assertTrue(confirm.isShowing());
		confirm.findViewById(R.id.positive_btn).performClick();
		assertFalse(confirm.isShowing());
	}

	/**
	 * The end-of-game dialog is told apart from the others by having no R.id.title view (the win
	 * dialog has one, titled "Chúc mừng") and by having a negative button.
	 */
	private static boolean endDialogShows() {
		Dialog dialog = GameHost.latestDialog();
		return dialog.isShowing() && dialog.findViewById(R.id.title) == null
				&& dialog.findViewById(R.id.negative_btn) != null;
	}

	@Test
	public void fifteenRightAnswersWinWithConfirmationFromQuestionSix() {
		// Questions 1 to 5 take an answer at once, with no new dialog. From question 6 on, a
		// confirmation names the letter, for example position 3 gives "phương án C?". Two clip
		// lengths after each answer bring up the next question.
		startFromMenu(true);
		assertEquals(15, game.questions.size());
		for (int i = 0; i < 15; i++) {
			assertEquals("Câu " + (i + 1), game.questionNumberView.getText().toString());
			// questionTitles is read from index 1, so question i + 1 shows entry i + 1.
			assertEquals(Cons.questionTitles[i + 1], game.rewardView.getText().toString());
			Dialog before = GameHost.latestDialog();
			answer(correct()).performClick();
			if (i < 5) {
				assertSame(before, GameHost.latestDialog());
			} else {
				assertEquals("Bạn có chắc chắn chọn phương án " + "_ABCD".charAt(correct()) + "?",
						text(GameHost.latestDialog(), R.id.message));
				yes();
			}
			GameHost.play(GameHost.CLIP_MS);
			GameHost.play(GameHost.CLIP_MS);
		}
		assertEquals("Chúc mừng", text(GameHost.latestDialog(), R.id.title));
		GameHost.screenshot(GameHost.latestDialog().getWindow().getDecorView(), "practice_win");
		GameHost.latestDialog().findViewById(R.id.positive_btn).performClick();
		menuOpens();
	}

	@Test
	public void answersAreTypedOutWithSoundAndShownAtOnceWithout() {
		// Built directly rather than from the menu, the screen types its answers out: A starts
		// empty and becomes clickable once its text has begun, while D waits one more clip's
		// length. The countdown stays at 60 while the reveal runs.
		game = Robolectric.buildActivity(playscreen_activity.class).setup().get();
		assertEquals("", game.answerAView.getText().toString());
		GameHost.waitFor(() -> game.answerAView.getText().length() > 0, 5000);
		assertTrue(game.answerAView.isClickable());
		assertFalse(game.answerDView.isClickable());
		GameHost.play(GameHost.CLIP_MS);
		assertEquals("D: " + game.questions.get(0).getAnswerD(), game.answerDView.getText().toString());
		assertTrue(game.answerDView.isClickable());
		assertEquals("60", game.countdownView.getText().toString());

		// Without sound, the question number comes up as a toast, all answers show at once, and
		// each 1000 ms of play takes one second off the countdown.
		startFromMenu(false);
		assertEquals("Câu 1", ShadowToast.getTextOfLatestToast());
		assertEquals("A: " + game.questions.get(0).getAnswerA(), game.answerAView.getText().toString());
		int seconds = Integer.parseInt(game.countdownView.getText().toString());
		GameHost.play(1000);
		assertEquals(String.valueOf(seconds - 1), game.countdownView.getText().toString());
		GameHost.screenshot(game.getWindow().getDecorView(), "practice");
	}

	@Test
	public void wrongAnswerOrTimeOutEndsTheGame() {
		startFromMenu(false);
		// correct() % 4 + 1 always gives a wrong position in 1..4: correct 4 gives 1, and correct
		// 2 gives 3.
		answer(correct() % 4 + 1).performClick();
		GameHost.play(GameHost.CLIP_MS);
		assertTrue(endDialogShows());
		GameHost.screenshot(GameHost.latestDialog().getWindow().getDecorView(), "practice_lost");
		GameHost.latestDialog().findViewById(R.id.negative_btn).performClick();
		menuOpens();

		startFromMenu(true);
		// With sound on, 60000 ms runs the 60-second countdown down to "0", and timing out ends
		// the game the same way a wrong answer does.
		GameHost.play(60000);
		assertEquals("0", game.countdownView.getText().toString());
		assertTrue(endDialogShows());
	}

	@Test
	public void fiftyFiftyNeverHidesTheRightAnswer() {
		startFromMenu(false);
		Question question = game.questions.get(0);
		// Each correct position is tried ten times, because which two answers 50:50 hides can vary
		// from run to run.
		for (int position = 1; position <= 4; position++) {
			for (int n = 0; n < 10; n++) {
				question.setCorrectPosition(position);
				// removedA and removedB are cleared and the question is shown again, so each try
				// starts with all four answers clickable.
				game.removedA = game.removedB = 0;
				game.showQuestion(0);
				game.useFiftyFifty(question);
				int hidden = 0;
				for (int p = 1; p <= 4; p++) {
					hidden += answer(p).isClickable() ? 0 : 1;
				}
				assertEquals(2, hidden);
				assertTrue(answer(position).isClickable());
			}
		}
	}

	@Test
	public void fiftyFiftyThenAudienceAndAdvisersNameOnlyTheTwoLeft() {
		startFromMenu(true);
		// Question 1 is answered a second after its answers show, while its reveal still runs.
		TypeTextTask firstReveal = game.answerTask;
		// This waits one real second so that the answer is given while the first question's reveal
		// task is still typing.
		long second = System.currentTimeMillis() + 1000;
		GameHost.waitFor(() -> System.currentTimeMillis() > second, 2000);
		answer(correct()).performClick();
		GameHost.play(GameHost.CLIP_MS);
		GameHost.play(GameHost.CLIP_MS);
		assertEquals("Câu 2", game.questionNumberView.getText().toString());
		game.fiftyButton.performClick();
		yes();
		GameHost.play(GameHost.CLIP_MS);
		assertImage(R.drawable.t50_off, game.fiftyButton);
		// Neither reveal writes once its question is left or 50:50 has removed two answers.
		TypeTextTask reveal = game.answerTask;
		// Waiting up to 12 s for both reveal tasks to finish shows that neither of them writes
		// text into a hidden answer or into the question that replaced its own.
		GameHost.waitFor(() -> firstReveal.getStatus() == AsyncTask.Status.FINISHED
				&& reveal.getStatus() == AsyncTask.Status.FINISHED, 12000);
		Question question = game.questions.get(1);
		String[] texts = { "", "A: " + question.getAnswerA(), "B: " + question.getAnswerB(),
				"C: " + question.getAnswerC(), "D: " + question.getAnswerD() };
		int left = 0;
		int hidden = 0;
		for (int p = 1; p <= 4; p++) {
			if (answer(p).isClickable()) {
				assertEquals(texts[p], answer(p).getText().toString());
				// left ends as the one clickable answer that is not the correct one.
				left = p == correct() ? left : p;
			} else {
				assertEquals("", answer(p).getText().toString());
				hidden++;
			}
		}
		assertEquals(2, hidden);
		assertTrue(answer(correct()).isClickable());
		assertNotEquals(0, left);
		Dialog shown = GameHost.latestDialog();
		// A second tap on the used 50:50 opens no new dialog.
		game.fiftyButton.performClick();
		assertSame(shown, GameHost.latestDialog());

		game.audienceButton.performClick();
		yes();
		assertImage(R.drawable.ykien_off, game.audienceButton);
		Dialog poll = GameHost.latestDialog();
		int[] shares = new int[5];
		int[] ids = { 0, R.id.dialog_txt_p1, R.id.dialog_txt_p2, R.id.dialog_txt_p3, R.id.dialog_txt_p4 };
		for (int p = 1; p <= 4; p++) {
			shares[p] = Integer.parseInt(text(poll, ids[p]).replace("%", ""));
		}
		// After 50:50, the audience poll splits 100 % between the two answers left and gives the
		// right one the larger share, for example 70 and 30.
		assertEquals(100, shares[correct()] + shares[left]);
		assertTrue(shares[correct()] > shares[left]);
		GameHost.screenshot(poll.getWindow().getDecorView(), "practice_audience");
		poll.findViewById(R.id.positive_btn).performClick();
		assertFalse(poll.isShowing());

		game.phoneButton.performClick();
		yes();
		assertImage(R.drawable.tuvan_off, game.phoneButton);
		// Three clip lengths are let pass before the advisers' dialog is read. Each adviser must
		// name one of the two answers left.
		GameHost.play(GameHost.CLIP_MS * 3);
		Dialog advisers = GameHost.latestDialog();
		for (int id : new int[] { R.id.dialog_txt_user1, R.id.dialog_txt_user2, R.id.dialog_txt_user3 }) {
			String choice = text(advisers, id);
			assertTrue(choice, choice.equals("Tôi chọn phương án " + "_ABCD".charAt(correct()))
					|| choice.equals("Tôi chọn phương án " + "_ABCD".charAt(left)));
		}
		GameHost.screenshot(advisers.getWindow().getDecorView(), "practice_advisers");
	}

	@Test
	public void ladderExitCallsItsListenerOnceATapAndIsHarmlessWithout() {
		int[] calls = { 0 };
		ScoreDialog ladder = new ScoreDialogBuilder(RuntimeEnvironment.getApplication())
				.setListener((dialog, which) -> calls[0]++).create();
		GameHost.touch(ladder.findViewById(R.id.btnexit));
		assertEquals(1, calls[0]);
		// A ladder built without a listener must not throw when its exit button is touched.
		GameHost.touch(new ScoreDialogBuilder(RuntimeEnvironment.getApplication()).create().findViewById(R.id.btnexit));
	}

	@Test
	public void changeQuestionStopAndPrizeLadder() {
		startFromMenu(false);
		game.rewardView.performClick();
		Dialog ladder = GameHost.latestDialog();
		// Before any answer, the ladder marks its first rung with the btn_diem background. After
		// one right answer, it marks txtDiem2.
		assertEquals(game.getResources().getDrawable(R.drawable.btn_diem).getConstantState(),
				ladder.findViewById(R.id.txtDiem1).getBackground().getConstantState());
		GameHost.screenshot(ladder.getWindow().getDecorView(), "practice_ladder");
		GameHost.touch(ladder.findViewById(R.id.btnexit));
		assertFalse(ladder.isShowing());

		answer(correct()).performClick();
		GameHost.play(GameHost.CLIP_MS);
		int before = game.questions.get(1).getQuestionId();
		game.changeButton.performClick();
		yes();
		assertImage(R.drawable.doi_off, game.changeButton);
		Question replacement = game.questions.get(1);
		// The new question 2 has a different id, and the database row for that id has diff_id 1,
		// so the replacement comes from the same difficulty.
		assertNotEquals(before, replacement.getQuestionId());
		SQLiteDatabase db = new DatabaseHelper(game).getReadableDatabase();
		Cursor row = db.rawQuery("SELECT diff_id FROM Tbl_question WHERE _id = ?",
				new String[] { "" + replacement.getQuestionId() });
		row.moveToFirst();
		assertEquals(1, row.getInt(0));
		db.close();
		assertEquals(replacement.getQuestionText(), game.questionView.getText().toString());
		game.changeButton.performClick();
		// Once the change lifeline has been used, tapping it again shows no dialog, so the latest
		// dialog is the closed confirmation.
		assertFalse(GameHost.latestDialog().isShowing());

		game.rewardView.performClick();
		assertEquals(game.getResources().getDrawable(R.drawable.btn_diem).getConstantState(),
				GameHost.latestDialog().findViewById(R.id.txtDiem2).getBackground().getConstantState());
		GameHost.touch(GameHost.latestDialog().findViewById(R.id.btnexit));

		game.stopButton.performClick();
		yes();
		Dialog win = GameHost.latestDialog();
		assertTrue(win instanceof SearchKeyBlockDialog);
		// While the stop dialog shows, the stop button is disabled. Closing the dialog with its
		// negative button enables the button again, and the countdown goes on.
		assertFalse(game.stopButton.isEnabled());
		win.findViewById(R.id.negative_btn).performClick();
		assertFalse(win.isShowing());
		assertTrue(game.stopButton.isEnabled());
		GameHost.play(1000);
		int seconds = Integer.parseInt(game.countdownView.getText().toString());
		GameHost.play(1000);
		assertEquals(String.valueOf(seconds - 1), game.countdownView.getText().toString());

		game.stopButton.performClick();
		yes();
		// A second stop shows the same dialog object again, and the countdown stays where it was
		// for 2000 ms.
		assertTrue(win.isShowing());
		String still = game.countdownView.getText().toString();
		GameHost.play(2000);
		assertEquals(still, game.countdownView.getText().toString());
		win.findViewById(R.id.negative_btn).performClick();
		game.onBackPressed();
		// Back pressed on the game screen asks for confirmation through an AlertDialog. Its
		// positive button, after pending work runs, finishes the game and opens the menu.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		GameHost.play(0);
		menuOpens();
	}
}
