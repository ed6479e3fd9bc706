/*
 * Runs one play session of a fifteen-step multiple-choice quiz. onCreate loads a question set
 * through QuestionDao and calls showQuestion, which starts a 60-second countdown. Every tap goes
 * through onClick to a numbered managed dialog built in onCreateDialog. A chosen answer goes to
 * lockAnswer when sound is on, or to announceAnswer when it is off. The media completion callback
 * of either one then calls showQuestion for the next index or opens end dialog 87 or 89. Fields
 * such as questionIndex, selectedIndex, chosenId, resumeState and questionActive carry state
 * between these callbacks and the lifecycle methods, and onResume uses resumeState to replay a
 * step that a pause interrupted.
 */
package vn.calvevik.trieuphuonline;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Random;

import vn.norrorix.altp.data.Question;
import vn.norrorix.altp.data.QuestionDao;
import vn.norrorix.altp.dialog.HelpDialogBuilder;
import vn.norrorix.altp.dialog.MessageDialogBuilder;
import vn.norrorix.altp.dialog.PercentDialogBuilder;
import vn.norrorix.altp.dialog.ScoreDialogBuilder;

/**
 * Screen activity for one game session, and the single click listener for its help buttons, answer
 * views and reward label; constants such as questionTitles, questionAudioIds and answerAudioIds
 * come from Cons.
 */
public class playscreen_activity extends Activity implements View.OnClickListener,
		Cons {

	TextView countdownView;
	TextView questionView;
	TextView answerAView;
	TextView answerBView;
	TextView answerCView;
	TextView answerDView;
	TextView rewardView;
	TextView questionNumberView;
	ImageView changeButton;
	ImageView fiftyButton;
	ImageView phoneButton;
	ImageView audienceButton;
	ImageView stopButton;
	ImageView timeImage;
	/**
	 * Question set loaded in onCreate and indexed by questionIndex; changeQuestion reads entries 0
	 * to 14, so it expects at least fifteen.
	 */
	ArrayList<Question> questions;
	QuestionDao questionLoader;
	Intent intent;
	/**
	 * Each help flag starts true and is set false once its help is confirmed; onClick checks it,
	 * so each help can be taken once per activity instance, while stop has no such flag.
	 */
	Boolean fiftyEnabled = true;
	Boolean changeEnabled = true;
	Boolean audienceEnabled = true;
	Boolean phoneEnabled = true;

	/**
	 * Zero-based index of the question on screen; the dialog listeners read it when they fire, not
	 * when they are built.
	 */
	int questionIndex = 0;

	/**
	 * Set true by lockAnswer while an answer is being revealed, and cleared by showQuestion and by
	 * the pause button of dialog 89.
	 */
	boolean answerLocked = false;
	boolean answerCorrect = false;
	// 1: a
	// 2: b
	// 3:c
	// 4:d
	int selectedIndex;
	// True neu da su dung 50:50
	static boolean fiftyUsed = false;
	// Dung de xac dinh co resume ham onResume khong
	boolean resumed = true;
	/**
	 * Goes false when the countdown ends or a wrong answer is revealed; onResume reopens dialog 89
	 * while it is false, and dialog 89 sets it back to true.
	 */
	boolean questionActive = true;

	// Cho biet sound co bi pause hay khong
	boolean soundPaused = false;

	// chỉ số đáp án bị xóa trong chế độ 50:50
	int removedA = 0;
	/**
	 * Value 0 means no answer has been picked for removal; useFiftyFifty fills both with distinct
	 * wrong positions in 1 to 4.
	 */
	int removedB = 0;

	/**
	 * Looping background track; it exists only when sound was on in onCreate, so every later use
	 * checks it for null.
	 */
	MediaPlayer bgMusic;
	/**
	 * Effect player reused for every clip; callers release the old player before creating the next
	 * one in this field.
	 */
	MediaPlayer soundPlayer;
	FileInputStream fileStream;

	/**
	 * Typing task started by showQuestion with the four answer strings; showQuestion and
	 * useFiftyFifty call cancel(false) on it, which does not interrupt a running worker.
	 */
	TypeTextTask answerTask;
	BlinkButtonTask blinkTask;

	// Helper Animations
	AnimationDrawable fiftyAnim;
	/**
	 * These drawables come from view backgrounds set in onCreate; onClick, lockAnswer and
	 * onWindowFocusChanged call start on them again.
	 */
	AnimationDrawable phoneAnim;
	AnimationDrawable audienceAnim;
	AnimationDrawable stopAnim;
	AnimationDrawable changeAnim;
	AnimationDrawable numberAnim;
	AnimationDrawable rewardAnim;

	/**
	 * Copy of questionIndex set in showQuestion: below 5, answers lock without confirmation, and
	 * the values 4, 9 and 14 pick the milestone sounds in the score dialog.
	 */
	int level = 0;

	/**
	 * Shared builder, replaced with a new instance for each message dialog that onCreateDialog
	 * builds.
	 */
	MessageDialogBuilder dialogBuilder = null;

	// Countdown timer
	CountDownTimer timer;

	// Luu gia tri id cac button khi duoc approve tu dialog
	int chosenId = 0;

	// Xac dinh Dialog co bi huy khi sang activity khac hay khong
	int resumeState = 0;

	// Screen size
	int screenWidth = 0;

	/**
	 * Each help button opens its confirmation dialog only while its flag is still true; the answer
	 * views open dialogs 10 to 13 for A to D, and the reward label opens score dialog 1.
	 */
	@Override
	public void onClick(View v) {

		// Five of the seven animations restart on any click; changeAnim and audienceAnim do not.
		numberAnim.start();
		rewardAnim.start();
		fiftyAnim.start();
		stopAnim.start();
		phoneAnim.start();
		switch (v.getId()) {
		case R.id.chon_50_50:

			if (fiftyEnabled) {
				// The old player is released before a new clip is created, so only the newest
				// player holds the effect field.
				if (((MilionaireApplication) getApplication()).soundEnabled) {
					soundPlayer.release();
					soundPlayer = MediaPlayer.create(
							playscreen_activity.this,
							R.raw.sound_chon_50_50);
					soundPlayer.start();
				}

				// showDialog builds a dialog through onCreateDialog only the first time an id is
				// used and reuses the cached one after that, unless onCreateDialog returned null.
				showDialog(2);
			}
			break;

		case R.id.chon_doicauhoi:

			if (changeEnabled) {
				showDialog(5);
			}
			break;

		case R.id.chon_ngung:

			if (((MilionaireApplication) getApplication()).soundEnabled) {
				soundPlayer.release();
				soundPlayer = MediaPlayer.create(
						playscreen_activity.this,
						R.raw.tro_giup_dung_choi);
				soundPlayer.start();
			}
			showDialog(3);
			break;

		case R.id.chon_hoiykien:

			if (audienceEnabled) {
				if (((MilionaireApplication) getApplication()).soundEnabled) {
					soundPlayer.release();
					soundPlayer = MediaPlayer.create(
							playscreen_activity.this,
							R.raw.sound_chon_y_kien);
					soundPlayer.start();
				}
				showDialog(4);
			}
			break;

		case R.id.chon_tuvan:

			if (phoneEnabled) {
				if (((MilionaireApplication) getApplication()).soundEnabled) {
					soundPlayer.release();
					soundPlayer = MediaPlayer.create(
							playscreen_activity.this,
							R.raw.sound_chon_tu_van);
					soundPlayer.start();
				}
				showDialog(6);

			}
			break;

		case R.id.txtquestionreward:
			showDialog(1);
			break;

		case R.id.txtanswera:
			if (((MilionaireApplication) getApplication()).soundEnabled) {
				soundPlayer.release();
				soundPlayer = MediaPlayer.create(this,
						R.raw.answer_a);
				soundPlayer.start();
			}
			showDialog(10);
			break;
		case R.id.txtanswerb:
			if (((MilionaireApplication) getApplication()).soundEnabled) {
				soundPlayer.release();
				soundPlayer = MediaPlayer.create(this,
						R.raw.answer_b);
				soundPlayer.start();
			}
			showDialog(11);
			break;
		case R.id.txtanswerc:
			if (((MilionaireApplication) getApplication()).soundEnabled) {
				soundPlayer.release();
				// Answer C plays a clip picked at random from Cons.answerAudioIds, while A, B and
				// D each play a fixed clip.
				soundPlayer = MediaPlayer.create(this,
						randomElement(Cons.answerAudioIds));
				soundPlayer.start();
			}
			showDialog(12);
			break;
		case R.id.txtanswerd:
			if (((MilionaireApplication) getApplication()).soundEnabled) {
				soundPlayer.release();
				soundPlayer = MediaPlayer.create(this,
						R.raw.answer_d);
				soundPlayer.start();
			}
			showDialog(13);
			break;
		default:
			break;
		}

	}

	/**
	 * Picks uniformly by index; an empty array makes nextInt(0) throw IllegalArgumentException.
	 */
	static int randomElement(int[] elements) {
		return elements[new Random().nextInt(elements.length)];
	}

	/**
	 * Swaps in the used-up image and stops clicks; the click listener stays attached, and
	 * showQuestion makes the view clickable again, so onClick's flags are what keep a help from
	 * being reused.
	 */
	static void setImageDisabled(ImageView view, int resId) {
		view.setImageResource(resId);
		view.setClickable(false);
	}

	/**
	 * Removes two wrong answers for the 50:50 help.
	 */
	void useFiftyFifty(Question question) {
		// Set before anything is hidden so that dialogs 7 and 8, opened later for this question,
		// search for the remaining wrong answer.
		fiftyUsed = true;
		if (answerTask != null) {
			answerTask.cancel(false);
		}
		int correctPosition = question.getCorrectPosition();
		// removedA starts at 0, so the loop always draws at least once and repeats until it gets a
		// position 1 to 4 that is not the correct one; for example, with correct position 3, a
		// draw of 3 is rejected and a draw of 1 is kept.
		while (removedA == correctPosition || removedA == 0) {
			removedA = new Random().nextInt(4) + 1;
		}
		// removedB must differ from both the correct answer and removedA; with correct 3 and
		// removedA 1, only 2 or 4 can end the loop.
		while (removedB == correctPosition || removedB == 0
				|| removedB == removedA) {
			removedB = new Random().nextInt(4) + 1;
		}
		// With sound on, all four answers stay unclickable while the help clip plays, and the two
		// removals are applied only when the clip completes.
		if (((MilionaireApplication) getApplication()).soundEnabled) {
			answerAView.setClickable(false);
			answerBView.setClickable(false);
			answerCView.setClickable(false);
			answerDView.setClickable(false);
			soundPlayer.release();
			soundPlayer = MediaPlayer.create(playscreen_activity.this,
					R.raw.sound_trogiup_50_50);
			soundPlayer.start();
			soundPlayer
					.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

						@Override
						public void onCompletion(MediaPlayer mp) {
							// All four are re-enabled before the hides, so the hides leave the two
							// removed answers unclickable; the reverse order would make them
							// clickable again.
							answerAView.setClickable(true);
							answerBView.setClickable(true);
							answerCView.setClickable(true);
							answerDView.setClickable(true);
							hideAnswer(removedA);
							hideAnswer(removedB);
						}
					});
		} else {
			hideAnswer(removedA);
			hideAnswer(removedB);
		}
	}

	/**
	 * Replaces the current question with another one of the same difficulty
	 * group.
	 */
	void changeQuestion() {
		// The current question's difficulty group sets which slice of ids is collected and which
		// group number is passed to loadQuestion: indices 0 to 7 use group 1, 8 to 12 use group 2,
		// and 13 and 14 use group 3. For example, questionIndex 10 collects the ids of questions 8
		// to 12 and calls loadQuestion(2, usedIds).
		ArrayList usedIds = new ArrayList<>();
		Question replacement = new Question();
		if (questionIndex < 8) {
			for (int i = 0; i < 8; i++) {
				usedIds.add(Integer.valueOf(questions.get(i)
						.getQuestionId()));
				Log.d("CHANGE TAG", "ID = " + i);
			}
			replacement = questionLoader.loadQuestion(1, usedIds);
		} else if (questionIndex < 13) {
			for (int i = 8; i < 13; i++) {
				usedIds.add(Integer.valueOf(questions.get(i)
						.getQuestionId()));
				Log.d("CHANGE TAG", "ID = " + i);
			}
			replacement = questionLoader.loadQuestion(2, usedIds);
		} else if (questionIndex < 15) {
			for (int i = 13; i < 15; i++) {
				usedIds.add(Integer.valueOf(questions.get(i)
						.getQuestionId()));
				Log.d("CHANGE TAG", "ID = " + i);
			}
			replacement = questionLoader.loadQuestion(3, usedIds);
		}
		// The replacement overwrites the list entry, so every later questions.get(questionIndex)
		// call, including the answer checks, sees the new question.
		questions.set(questionIndex, replacement);
		// Stops the running countdown; showQuestion starts it again for the replacement.
		timer.cancel();
		// Releases a question clip that is still playing, so its completion callback does not fire
		// alongside the callback that showQuestion registers for the new clip.
		if (soundPlayer != null && soundPlayer.isPlaying()) {
			soundPlayer.stop();
			soundPlayer.release();
			soundPlayer = null;
		}
		showQuestion(questionIndex);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Yeu cau khong co tieu de
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.playscreen_layout_1);

		timeImage = (ImageView) findViewById(R.id.myImageView);

		// Size man hinh
		WindowManager w = (WindowManager) getSystemService(WINDOW_SERVICE);
		Display d = w.getDefaultDisplay();
		screenWidth = d.getWidth();

		countdownView = (TextView) findViewById(R.id.countdown);

		questionView = (TextView) findViewById(R.id.txtquestion);
		answerAView = (TextView) findViewById(R.id.txtanswera);
		answerBView = (TextView) findViewById(R.id.txtanswerb);
		answerCView = (TextView) findViewById(R.id.txtanswerc);
		answerDView = (TextView) findViewById(R.id.txtanswerd);

		questionNumberView = (TextView) findViewById(R.id.txtquestionnumber);

		// Each animated view gets an animation resource as its background, which is then cast back
		// to AnimationDrawable; the cast depends on the resource being an animation list.
		questionNumberView.setBackgroundResource(R.anim.ani_left);
		numberAnim = (AnimationDrawable) questionNumberView.getBackground();

		rewardView = (TextView) findViewById(R.id.txtquestionreward);

		rewardView.setBackgroundResource(R.anim.ani_right);
		rewardAnim = (AnimationDrawable) rewardView.getBackground();

		changeButton = (ImageView) this.findViewById(R.id.chon_doicauhoi);

		changeButton.setBackgroundResource(R.anim.ani_doicauhoi);
		changeAnim = (AnimationDrawable) changeButton.getBackground();

		fiftyButton = (ImageView) this.findViewById(R.id.chon_50_50);

		fiftyButton.setBackgroundResource(R.anim.ani_nam);
		fiftyAnim = (AnimationDrawable) fiftyButton.getBackground();

		phoneButton = (ImageView) this.findViewById(R.id.chon_tuvan);
		phoneButton.setBackgroundResource(R.anim.ani_helptuvan);
		phoneAnim = (AnimationDrawable) phoneButton.getBackground();

		audienceButton = (ImageView) this.findViewById(R.id.chon_hoiykien);
		audienceButton.setBackgroundResource(R.anim.ani_hoiykien);
		audienceAnim = (AnimationDrawable) audienceButton.getBackground();

		stopButton = (ImageView) this.findViewById(R.id.chon_ngung);
		stopButton.setBackgroundResource(R.anim.ani_dung);
		stopAnim = (AnimationDrawable) stopButton.getBackground();

		// All ten interactive views share this activity as their listener, and onClick tells them
		// apart by view id.
		changeButton.setOnClickListener(this);
		fiftyButton.setOnClickListener(this);
		phoneButton.setOnClickListener(this);
		audienceButton.setOnClickListener(this);
		stopButton.setOnClickListener(this);
		answerAView.setOnClickListener(this);
		answerBView.setOnClickListener(this);
		answerCView.setOnClickListener(this);
		answerDView.setOnClickListener(this);
		rewardView.setOnClickListener(this);

		// bgMusic is created only when sound is on and otherwise stays null; onPause, onResume and
		// onDestroy all check for that.
		if (((MilionaireApplication) getApplication()).soundEnabled) {
			bgMusic = MediaPlayer.create(this,
					R.raw.bgmusic_1);
			bgMusic.setLooping(true);
			bgMusic.start();
		}

		questionLoader = new QuestionDao(this);
		// The whole question set is loaded once here, and only changeQuestion replaces entries in
		// it later.
		this.questions = questionLoader.loadQuestionSet();

		for (int i = 0; i < this.questions.size(); i++) {
			Log.d("DATA", this.questions.get(i).getQuestionText());
			Log.d("DATA",
					"ID:  " + this.questions.get(i).getQuestionId());
		}
		// Shows the first question; with sound off, the countdown starts here, and with sound on
		// it starts in onResume or in the question clip's callback.
		showQuestion(0);
	}

	/**
	 * Positions 1 to 4 map to A to D, and any other value, including 0, changes nothing. Dialogs 7
	 * and 8 read an answer's clickable state to tell whether it is still in play.
	 */
	void hideAnswer(int input) {
		// pos a selected
		if (input == 1) {
			answerAView.setBackgroundResource(R.drawable.play_btn_off);
			answerAView.setText("");
			answerAView.setClickable(false);
		}
		// pos b selected
		else if (input == 2) {
			answerBView.setBackgroundResource(R.drawable.play_btn_off);
			answerBView.setClickable(false);
			answerBView.setText("");
		}
		// pos c selected
		else if (input == 3) {
			answerCView.setBackgroundResource(R.drawable.play_btn_off);
			answerCView.setText("");
			answerCView.setClickable(false);
		}
		// pos d selected
		else if (input == 4) {
			answerDView.setBackgroundResource(R.drawable.play_btn_off);
			answerDView.setText("");
			answerDView.setClickable(false);
		}
	}

	/**
	 * Called by showDialog with one of the ids used in this class. A returned dialog is cached for
	 * that id, while returning null shows nothing and lets the next showDialog with that id run
	 * this method again.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {

		Dialog dialog;

		switch (id) {
		case 1:
			final ScoreDialogBuilder scoreDialog = new ScoreDialogBuilder(this);
			// Highlights the row of the current question; because this dialog is removed on
			// dismiss, each opening builds it again with the current index.
			scoreDialog.setSelected(questionIndex);

			Log.d("hello", " pos: " + questionIndex);
			// Levels 4, 9 and 14, which are questions 5, 10 and 15, each play their own milestone
			// clip when the table opens.
			if (level == 4 && ((MilionaireApplication) getApplication()).soundEnabled) {
				soundPlayer.release();
				soundPlayer = MediaPlayer.create(this,
						R.raw.vuot5);
				soundPlayer.start();
			}
			if (level == 9 && ((MilionaireApplication) getApplication()).soundEnabled) {
				soundPlayer.release();
				soundPlayer = MediaPlayer.create(this,
						R.raw.vuot10);
				soundPlayer.start();
			}
			if (level == 14 && ((MilionaireApplication) getApplication()).soundEnabled) {
				soundPlayer.release();
				soundPlayer = MediaPlayer.create(this,
						R.raw.vuotcuoi);
				soundPlayer.start();
			}

			scoreDialog.setListener(new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}

			});

			dialog = scoreDialog.create();

			// Khi dialog bi cat dot ngot
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

				@Override
				public void onDismiss(DialogInterface dialog) {
					// Khoitao doi tuong khac null
					if ((timer != null)
							&& (countdownView.getText().toString()
									.equalsIgnoreCase("0"))) {
						announceAnswer(questionIndex, -1);
						Log.d("TIM COUNT TAG", "ON-DISMISS");
					}
					// Built again next time, with the row of the question then showing.
					removeDialog(1);
				}

			});
			break;
		case 10:
			if (this.level < 5) {
				// resumeState is set to 2 before the reveal starts, so a pause during the reveal
				// makes onResume run it again with the stored chosenId.
				resumeState = 2;

				if (((MilionaireApplication) getApplication()).soundEnabled) {
					lockAnswer(questionIndex, 10);
				} else {
					announceAnswer(questionIndex, 10);
				}
				// Returning null means showDialog caches nothing, so every tap on A before level 5
				// runs this branch again and locks the answer at once.
				return null;
			} else {
				// From level 5 on, a yes/no confirmation is built once and cached; its listeners
				// read questionIndex when clicked, so reusing it on later questions uses the
				// current question.
				dialogBuilder = new MessageDialogBuilder(this);
				dialogBuilder.setTitle("Thông báo");
				dialogBuilder.setMessage("Bạn có chắc chắn chọn phương án A?");

				dialogBuilder.setNegativeButton("Không",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								// Declining clears the pending-reveal marker, so onResume does
								// nothing for this answer.
								resumeState = 0;
							}
						});
				dialogBuilder.setPositiveButton("Có",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								resumeState = 2;
								if (((MilionaireApplication) getApplication()).soundEnabled) {
									lockAnswer(questionIndex, 10);
								} else {
									announceAnswer(questionIndex, 10);
								}
							}
						});
				dialog = dialogBuilder.create();
			}
			break;
		case 11:
			if (this.level < 5) {
				resumeState = 2;
				if (((MilionaireApplication) getApplication()).soundEnabled) {
					lockAnswer(questionIndex, 11);

				} else {
					announceAnswer(questionIndex, 11);
				}
				return null;
			} else {
				dialogBuilder = new MessageDialogBuilder(this);
				dialogBuilder.setTitle("Thông báo");
				dialogBuilder.setMessage("Bạn có chắc chắn chọn phương án B?");

				dialogBuilder.setNegativeButton("Không",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								resumeState = 0;
							}
						});
				dialogBuilder.setPositiveButton("Có",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								resumeState = 2;
								if (((MilionaireApplication) getApplication()).soundEnabled) {
									lockAnswer(questionIndex, 11);

								} else {
									announceAnswer(questionIndex, 11);
								}
							}
						});
				dialog = dialogBuilder.create();
			}
			break;
		case 12:
			// Same rule as A and B with the branches in the other order: confirmation from level
			// 5, an immediate lock below it.
			if (this.level >= 5) {
				dialogBuilder = new MessageDialogBuilder(this);
				dialogBuilder.setTitle("Thông báo");
				dialogBuilder.setMessage("Bạn có chắc chắn chọn phương án C?");

				dialogBuilder.setNegativeButton("Không",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								resumeState = 0;
							}
						});
				dialogBuilder.setPositiveButton("Có",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								resumeState = 2;
								if (((MilionaireApplication) getApplication()).soundEnabled) {
									lockAnswer(questionIndex, 12);

								} else {
									announceAnswer(questionIndex, 12);
								}
							}
						});
				dialog = dialogBuilder.create();
			} else {
				resumeState = 2;
				if (((MilionaireApplication) getApplication()).soundEnabled) {
					lockAnswer(questionIndex, 12);

				} else {
					announceAnswer(questionIndex, 12);
				}
				return null;
			}
			break;
		case 13:
			if (this.level >= 5) {
				dialogBuilder = new MessageDialogBuilder(this);
				dialogBuilder.setTitle("Thông báo");
				dialogBuilder.setMessage("Bạn có chắc chắn chọn phương án D?");

				dialogBuilder.setNegativeButton("Không",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								resumeState = 0;
							}
						});
				dialogBuilder.setPositiveButton("Có",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								resumeState = 2;
								if (((MilionaireApplication) getApplication()).soundEnabled) {
									lockAnswer(questionIndex, 13);

								} else {
									announceAnswer(questionIndex, 13);
								}
							}
						});
				dialog = dialogBuilder.create();
			} else {
				resumeState = 2;
				if (((MilionaireApplication) getApplication()).soundEnabled) {
					lockAnswer(questionIndex, 13);
				} else {
					announceAnswer(questionIndex, 13);
				}
				return null;
			}
			break;
		case 2:
			dialogBuilder = new MessageDialogBuilder(this);
			dialogBuilder.setTitle("Trợ giúp");
			dialogBuilder.setMessage("Bạn chọn sự trợ giúp 50/50?");
			dialogBuilder.setNegativeButton("Không",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
			dialogBuilder.setPositiveButton("Có",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							// The flag is cleared and the button disabled before the help is
							// applied, so a second tap cannot start it again.
							fiftyEnabled = false;
							setImageDisabled(fiftyButton, R.drawable.t50_off);
							useFiftyFifty(questions.get(questionIndex));
						}
					});
			dialog = dialogBuilder.create();
			break;
		case 3:
			dialogBuilder = new MessageDialogBuilder(this);
			dialogBuilder.setTitle("Trợ giúp");
			dialogBuilder.setMessage("Bạn chọn sự trợ giúp dừng cuộc chơi?");
			dialogBuilder.setNegativeButton("Không",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
			dialogBuilder.setPositiveButton("Có",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							// Stop is disabled and the countdown halted while end dialog 87 is
							// open; its negative button undoes both.
							stopButton.setEnabled(false);
							timer.cancel();
							showDialog(87);
						}
					});
			dialog = dialogBuilder.create();
			break;
		case 4:
			dialogBuilder = new MessageDialogBuilder(this);
			dialogBuilder.setTitle("Trợ giúp");
			dialogBuilder.setMessage("Bạn chọn sự trợ giúp hỏi ý kiến khán giả?");
			dialogBuilder.setNegativeButton("Không",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
			dialogBuilder.setPositiveButton("Có",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							audienceEnabled = false;
							setImageDisabled(audienceButton, R.drawable.ykien_off);
							// resumeState 1 marks the audience result as pending, so onResume
							// reopens dialog 7 if a pause hits now; dialog 7 clears it when built.
							resumeState = 1;
							showDialog(7);
						}
					});
			dialog = dialogBuilder.create();
			break;
		case 5:
			dialogBuilder = new MessageDialogBuilder(this);
			dialogBuilder.setTitle("Trợ giúp");
			dialogBuilder.setMessage("Bạn chọn sự trợ giúp đổi câu hỏi?");
			dialogBuilder.setNegativeButton("Không",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
			dialogBuilder.setPositiveButton("Có",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							changeEnabled = false;
							setImageDisabled(changeButton, R.drawable.doi_off);
							// The flag and button are updated before the swap, so the replacement
							// question shows with the change help already used.
							changeQuestion();
						}
					});
			dialog = dialogBuilder.create();
			break;
		case 6:
			dialogBuilder = new MessageDialogBuilder(this);
			dialogBuilder.setTitle("Trợ giúp");
			dialogBuilder.setMessage("Bạn chọn sự trợ giúp tư vấn tại chỗ?");
			dialogBuilder.setNegativeButton("Không",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
			dialogBuilder.setPositiveButton("Có",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							phoneEnabled = false;
							setImageDisabled(phoneButton, R.drawable.tuvan_off);
							// resumeState 4 makes onResume reopen dialog 8 if the activity pauses
							// before it appears; dialog 8 clears it when built.
							resumeState = 4;
							showDialog(8);
						}
					});
			dialog = dialogBuilder.create();
			break;
		// audience result
		case 7:
			final PercentDialogBuilder percentDialogBuilder = new PercentDialogBuilder(
					this);
			percentDialogBuilder.setTitle("Trợ giúp hỏi ý kiến");
			percentDialogBuilder
					.setPosition(this.questions.get(questionIndex)
							.getCorrectPosition());
			resumeState = 0;
			// After 50:50, the first answer that is still clickable and not correct is the one
			// wrong answer left. For example, with correct position 2 and A and D removed, A fails
			// the clickable test, B is correct, and C gives 3. Without 50:50 the value stays 0.
			int visibleAudPos = 0;
			if (fiftyUsed) {
				Log.d("trogiup50_50 ", " " + fiftyUsed);

				if ((answerAView.isClickable())
						&& ((this.questions.get(questionIndex)
								.getCorrectPosition()) != 1)) {
					visibleAudPos = 1;
				}

				else if ((answerBView.isClickable())
						&& ((this.questions.get(questionIndex)
								.getCorrectPosition()) != 2)) {
					visibleAudPos = 2;
				}

				else if ((answerCView.isClickable())
						&& ((this.questions.get(questionIndex)
								.getCorrectPosition()) != 3)) {
					visibleAudPos = 3;
				}

				else if ((answerDView.isClickable())
						&& ((this.questions.get(questionIndex)
								.getCorrectPosition()) != 4)) {
					visibleAudPos = 4;
				}

			}

			Log.d("VISIBLE POS", " " + visibleAudPos);

			// The builder gets both the correct position and, when 50:50 was used, the surviving
			// wrong position.
			percentDialogBuilder.setRemainingWrongPosition(visibleAudPos);

			percentDialogBuilder
					.setPositiveListener(new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}

					});
			dialog = percentDialogBuilder.create();
			break;
		// phone helper
		case 8:
			final HelpDialogBuilder helpDialogBuilder = new HelpDialogBuilder(
					this);
			helpDialogBuilder.setTitle("Trợ giúp tư vấn");
			helpDialogBuilder
					.setCorrectPosition(this.questions.get(questionIndex)
							.getCorrectPosition());
			resumeState = 0;
			// Same search as dialog 7: after 50:50, the first clickable answer that is not
			// correct; otherwise 0.
			int visiblePos = 0;
			if (fiftyUsed) {
				Log.d("trogiup50_50 ", " " + fiftyUsed);

				if ((answerAView.isClickable())
						&& ((this.questions.get(questionIndex)
								.getCorrectPosition()) != 1)) {
					visiblePos = 1;
				}

				else if ((answerBView.isClickable())
						&& ((this.questions.get(questionIndex)
								.getCorrectPosition()) != 2)) {
					visiblePos = 2;
				}

				else if ((answerCView.isClickable())
						&& ((this.questions.get(questionIndex)
								.getCorrectPosition()) != 3)) {
					visiblePos = 3;
				}

				else if ((answerDView.isClickable())
						&& ((this.questions.get(questionIndex)
								.getCorrectPosition()) != 4)) {
					visiblePos = 4;
				}

			}

			Log.d("VISIBLE POS", " " + visiblePos);

			// The builder is told whether sound is on, and this dialog is produced with build()
			// rather than create().
			helpDialogBuilder.setAudioEnabled(((MilionaireApplication) getApplication()).soundEnabled);
			helpDialogBuilder.setRemainingWrongPosition(visiblePos);
			helpDialogBuilder
					.setPositiveListener(new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}

					});

			dialog = helpDialogBuilder.build();
			break;
		// mo neu nguoi hoi muon dung hay khong
		case 87:
			// This body runs only when dialog 87 is first built, and later showDialog(87) calls
			// reuse the cached dialog, so the stop help and the pause button also cancel the timer
			// themselves before showing it.
			timer.cancel();

			if (((MilionaireApplication) getApplication()).soundEnabled) {
				soundPlayer.release();
				soundPlayer = MediaPlayer.create(
						playscreen_activity.this,
						R.raw.sound_ket_thuc);
				soundPlayer.start();
			}

			dialogBuilder = new MessageDialogBuilder(this);
			dialogBuilder.setTitle("Chúc mừng");
			dialogBuilder.useAltLayout();
			// Both buttons get empty labels, and useAltLayout() is called on the builder first.
			dialogBuilder.setNegativeButton("",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							stopButton.setEnabled(true);
							// CountDownTimer.start() begins again from the full 60000 ms, so
							// continuing after a stop request gives a fresh countdown rather than
							// the time that was left.
							timer.start();
						}
					});
			dialogBuilder.setPositiveButton("", new ReturnToMenuListener2(this));
			dialog = dialogBuilder.create();
			// Not cancelable, so the back key cannot close it; the player must pick one of its two
			// buttons.
			dialog.setCancelable(false);

			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

				@Override
				public void onDismiss(DialogInterface dialog) {
					resumeState = 0;
				}

			});

			break;
		// dialog thong bao vuot qua goi cau hoi
		case 89:
			timer.cancel();

			// Cleared here so that a later onResume does not open this dialog again once it is up.
			questionActive = true;
			if (((MilionaireApplication) getApplication()).soundEnabled) {
				soundPlayer.release();
				soundPlayer = MediaPlayer.create(
						playscreen_activity.this,
						R.raw.sound_ket_thuc);
				soundPlayer.start();
			}

			// Built by hand and shown at once instead of being returned. Falling through to
			// default returns null, so nothing is cached, and every showDialog(89) builds and
			// shows a new dialog.
			Dialog endDialog = new Dialog(this);
			endDialog.setCancelable(true);
			endDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			endDialog.setContentView(R.layout.dialog_latyout_1_sub);
			Button pauseButton = (Button) endDialog.findViewById(R.id.positive_btn);
			Button restartButton = (Button) endDialog.findViewById(R.id.negative_btn);
			// The positive button of this layout cancels the timer and opens stop dialog 87.
			pauseButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					timer.cancel();
					answerLocked = false;
					showDialog(87);
				}
			});
			restartButton.setOnClickListener(new OpenMillionaireClickListener(this));
			endDialog.show();
			// Cancelable is turned off only after show(), so the dialog ends up not cancelable by
			// the back key.
			endDialog.setCancelable(false);
			endDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

				@Override
				public void onDismiss(DialogInterface dialog) {
					resumeState = 0;
				}

			});
			// The dialog is shown directly, so no managed dialog is returned
		default:
			dialog = null;
			break;
		}

		return dialog;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// timer stays null until a countdown is first started, and the players may be null when
		// sound is off or they were never created, hence the checks.
		if (timer != null) {
			timer.cancel();
		}

		if (bgMusic != null) {
			bgMusic.release();
			bgMusic = null;
		}

		if (soundPlayer != null) {
			soundPlayer.release();
			soundPlayer = null;
		}

	}

	/**
	 * A single timer instance for the whole activity, running 60 seconds in 1-second ticks; the
	 * timer field points at it once the first question starts. countdownView is read only when
	 * ticks arrive, after onCreate has assigned it.
	 */
	CountDownTimer countdownTimer = new CountDownTimer(60000, 1000) {
		@Override
		public void onTick(long millisUntilFinished) {

			// The cast applies before the division, and values up to 60000 fit in an int; 45500 ms
			// left shows as 45.
			int tickTime = (int) millisUntilFinished / 1000;
			countdownView.setText("" + tickTime);
		}

		@Override
		public void onFinish() {
			// "0" is also the text that score dialog 1's dismiss listener checks to detect that
			// time ran out.
			countdownView.setText("0");
			questionActive = false;
			showDialog(89);
		}
	};

	@Override
	public void onBackPressed() {

		// Does not call super, so the back key never closes the screen directly; it only asks for
		// confirmation while the countdown keeps running. Agreeing hands off to
		// StartMillionaireDialogListener.
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		// set title
		alertDialogBuilder.setTitle("Thông báo");
		// set dialog message
		alertDialogBuilder.setMessage("Bạn có muốn dừng cuộc chơi?");
		final AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialogBuilder.setNegativeButton("Đóng",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// just close the dialog box and do nothing
						alertDialog.cancel();
					}
				});
		alertDialogBuilder.setPositiveButton("Đồng ý",
				new StartMillionaireDialogListener(this));
		alertDialogBuilder.show();
	}

	/**
	 * Lock the chosen answer and play the suspense sound.
	 */
	final void lockAnswer(final int questionIndex, int chosenId) {
		changeAnim.start();
		fiftyAnim.start();
		stopAnim.start();
		phoneAnim.start();
		audienceAnim.start();

		numberAnim.start();
		rewardAnim.start();

		answerLocked = true;
		
		// All answers and helps are disabled and the countdown stopped, so nothing can change
		// during the suspense clip.
		setAnswersClickable(false);
		setHelpClickable(false);

		if(timer!=null){
			timer.cancel();
		}

		// Stored so that onResume, seeing resumeState 2, can call this again with the same choice.
		this.chosenId = chosenId;

		soundPlayer.release();

		// Ids 10 to 13 map to positions 1 to 4, the same scale as getCorrectPosition, and the
		// chosen answer gets the highlighted background.
		if (chosenId == 10) {
			selectedIndex = 1;
			answerAView.setBackgroundResource(R.drawable.play_btn_2);

		} else if (chosenId == 11) {
			selectedIndex = 2;
			answerBView.setBackgroundResource(R.drawable.play_btn_2);
		} else if (chosenId == 12) {
			selectedIndex = 3;
			answerCView.setBackgroundResource(R.drawable.play_btn_2);
		} else if (chosenId == 13) {
			selectedIndex = 4;
			answerDView.setBackgroundResource(R.drawable.play_btn_2);
		}

		soundPlayer.release();

		soundPlayer = MediaPlayer.create(
				playscreen_activity.this,
				R.raw.answer_t);
		soundPlayer.start();
		soundPlayer
				.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

					@Override
					public void onCompletion(MediaPlayer mp) {
						resumeState = 0;
						Question question = questions.get(questionIndex);
						// The result is decided only when the suspense clip ends. A correct answer
						// moves to the next question, or opens end dialog 87 after the last one;
						// for example, at index 14 of 15, 15 < 15 is false. A wrong answer opens
						// dialog 89.
						if (selectedIndex == question.getCorrectPosition()) {
							if (questionIndex + 1 < questions.size()) {
								showQuestion(questionIndex + 1);
							} else {
								showDialog(87);
							}
						} else {
							questionActive = false;
							showDialog(89);
						}
					}
				});

	}

	private void setAnswersClickable(boolean option) {
		answerAView.setClickable(option);
		answerBView.setClickable(option);
		answerCView.setClickable(option);
		answerDView.setClickable(option);

	}

	/**
	 * Disables every answer and help view in one call.
	 */
	final void finishQuestion() {
		setAnswersClickable(false);
		setHelpClickable(false);
	}

	private void setHelpClickable(boolean option) {
		fiftyButton.setClickable(option);
		changeButton.setClickable(option);
		audienceButton.setClickable(option);
		stopButton.setClickable(option);
		phoneButton.setClickable(option);
	}

	/**
	 * Show the correct answer
	 */
	final void announceAnswer(final int questionIndex, int chosenId) {
		setAnswersClickable(false);
		setHelpClickable(false);

		if(timer!=null){
			timer.cancel();
		}

		this.chosenId = chosenId;

		if (soundPlayer != null) {
			soundPlayer.release();
		}

		if (chosenId == 10) {
			selectedIndex = 1;
			answerAView.setBackgroundResource(R.drawable.play_btn_2);

		} else if (chosenId == 11) {
			selectedIndex = 2;
			answerBView.setBackgroundResource(R.drawable.play_btn_2);
		} else if (chosenId == 12) {
			selectedIndex = 3;
			answerCView.setBackgroundResource(R.drawable.play_btn_2);
		} else if (chosenId == 13) {
			selectedIndex = 4;
			answerDView.setBackgroundResource(R.drawable.play_btn_2);
		}
		

		Toast.makeText(this, "Sau đây chúng tôi sẽ đưa ra câu trả lời",
				Toast.LENGTH_SHORT).show();
		// The clip is muted, so it only provides a delay: the result logic runs in its completion
		// callback once the clip's length has passed.
		soundPlayer = MediaPlayer.create(
				playscreen_activity.this,
				R.raw.answer_a);
		soundPlayer.setVolume(0.0f, 0.0f);
		
		soundPlayer.start();
		soundPlayer
				.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

					@Override
					public void onCompletion(MediaPlayer mp) {
						resumeState = 0;
						Question question = questions.get(questionIndex);
						// Same decision as lockAnswer: next question, end dialog 87 after the last
						// question, or dialog 89 and questionActive false on a wrong answer.
						if (selectedIndex == question.getCorrectPosition()) {
							if (questionIndex + 1 < questions.size()) {
								showQuestion(questionIndex + 1);
							} else {
								showDialog(87);
							}
						} else {
							questionActive = false;
							showDialog(89);
						}
					}
				});
	}

	@Override
	protected void onPause() {
		super.onPause();

		Log.d("PAUSE TAG", resumeState + "");
		// Only players that are actually playing are paused, and onResume starts them again only
		// if sound is on.
		if ((bgMusic != null) && (bgMusic.isPlaying())) {
			bgMusic.pause();
		}

		if ((soundPlayer != null) && (soundPlayer.isPlaying())) {
			soundPlayer.pause();
		}

		resumed = false;

	}

	@Override
	protected void onResume() {
		super.onResume();

		Log.d("RESUME TAG", resumeState + "");
		resumed = true;

		if (((MilionaireApplication) getApplication()).soundEnabled) {
			if ((bgMusic != null) && (bgMusic.isPlaying() == false)) {
				bgMusic.start();
			}

			if (soundPaused == false) {
				if ((soundPlayer != null) && (soundPlayer.isPlaying() == false)) {
					soundPlayer.start();
				}
			}

		}

		// A null timer with the countdown showing "60" means no countdown has started yet; with
		// sound on this is true on the first resume after onCreate, so the countdown starts here
		// before the question clip ends.
		if ((timer == null)
				&& (countdownView.getText().toString().equalsIgnoreCase("60"))) {
			timer = countdownTimer;
			timer.start();
		}

		// chuyen thong bao vuot qua goi cau hoi
		if (questionActive == false) {
			showDialog(89);
		}

		// Replays whatever resumeState marks as pending: 1 reopens the audience result, 2 runs the
		// whole reveal again from the start with the stored chosenId, and 4 reopens the phone
		// help.
		if (resumeState == 1) {
			showDialog(7);
		} else if (resumeState == 2) {
			if (((MilionaireApplication) getApplication()).soundEnabled) {
				lockAnswer(questionIndex, chosenId);
			} else {
				announceAnswer(questionIndex, chosenId);
			}
		} else if (resumeState == 4)
		{
			showDialog(8);
		}
	}

	public void showQuestion(int index) {
		// A reveal still running for the question left would write its answers over this one's.
		if (answerTask != null) {
			answerTask.cancel(false);
		}
		// A new question starts without 50:50 state, and the "60" text is what onResume checks to
		// tell that this question's countdown has not started.
		fiftyUsed = false;
		this.countdownView.setText("60");
		answerAView.setBackgroundResource(R.drawable.play_btn_full);
		answerBView.setBackgroundResource(R.drawable.play_btn_full);
		answerCView.setBackgroundResource(R.drawable.play_btn_full);
		answerDView.setBackgroundResource(R.drawable.play_btn_full);

		answerAView.setText("A:");
		answerBView.setText("B:");
		answerCView.setText("C:");
		answerDView.setText("D:");

		// Answers stay unclickable until their text is fully shown, while helps are clickable at
		// once; used helps become clickable too, and onClick's flags then block them.
		setAnswersClickable(false);
		setHelpClickable(true);

		questionActive = true;
		answerLocked = false;
		timeImage.setImageResource(R.drawable.time1);

		questionNumberView.setText("Câu " + (index + 1));
		// questionTitles is indexed one ahead of the question, so index 14 reads entry 15 and the
		// array needs at least index + 2 entries.
		rewardView.setText(Cons.questionTitles[index + 1]);
		this.questionIndex = index;
		// level follows questionIndex exactly and controls the confirmation rule for answers and
		// the milestone sounds.
		this.level = this.questionIndex;

		if (((MilionaireApplication) getApplication()).soundEnabled) {
			try {
				Log.d("TAG MEDIA", Cons.questionAudioIds[index] + "");
				if (soundPlayer != null) {
					soundPlayer.release();
				}
				soundPlayer = MediaPlayer.create(this,
						Cons.questionAudioIds[index]);

				// With sound on, the typing task shows the answers while the question clip plays;
				// when the clip completes, the callback starts the countdown, enables the answers
				// and writes their full text over whatever the task produced.
				answerTask = new TypeTextTask(playscreen_activity.this);
				String data[] = { "A: " + questions.get(this.questionIndex).getAnswerA(),
						"B: " + questions.get(this.questionIndex).getAnswerB(),
						"C: " + questions.get(this.questionIndex).getAnswerC(),
						"D: " + questions.get(this.questionIndex).getAnswerD() };
				answerTask.execute(data);
				soundPlayer.start();
				soundPlayer
						.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

							@Override
							public void onCompletion(MediaPlayer mp) {
								timer = countdownTimer;
								timer.start();
								setAnswersClickable(true);
								answerAView
										.setText("A: "
												+ questions
														.get(questionIndex)
														.getAnswerA());

								answerBView
										.setText("B: "
												+ questions
														.get(questionIndex)
														.getAnswerB());

								answerCView
										.setText("C: "
												+ questions
														.get(questionIndex)
														.getAnswerC());

								answerDView
										.setText("D: "
												+ questions
														.get(questionIndex)
														.getAnswerD());
							}
						});
			} catch (Exception e) {
				// Any failure in the sound branch is only logged, and the question text below is
				// still set.
				Log.d("ERROR FILE WHAT THE HELL", e.toString());
			}

		} else {
			// Without sound, the countdown and answers start immediately, and a short toast stands
			// in for the question clip.
			Toast.makeText(this, "Câu " + (index + 1), Toast.LENGTH_SHORT)
					.show();
			timer = this.countdownTimer;
			timer.start();
			setAnswersClickable(true);
			answerAView.setText("A: "
					+ this.questions.get(questionIndex)
							.getAnswerA());
			answerBView.setText("B: "
					+ this.questions.get(questionIndex)
							.getAnswerB());
			answerCView.setText("C: "
					+ this.questions.get(questionIndex)
							.getAnswerC());
			answerDView.setText("D: "
					+ this.questions.get(questionIndex)
							.getAnswerD());
		}

		questionView
				.setText(this.questions.get(questionIndex)
						.getQuestionText());
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		return super.onTouchEvent(event);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// AnimationDrawable.start() has no visible effect before the view is attached to a window,
		// so starting all seven here once the window gains focus is where they first run.
		numberAnim.start();
		rewardAnim.start();
		fiftyAnim.start();
		stopAnim.start();
		phoneAnim.start();

		changeAnim.start();
		audienceAnim.start();

		super.onWindowFocusChanged(hasFocus);
	}
}
