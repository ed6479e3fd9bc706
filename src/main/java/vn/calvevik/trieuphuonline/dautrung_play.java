/*
 * Runs one round of a fifteen-question quiz screen. onCreate wires the four answer views, five
 * lifeline buttons and the reward label to onClick, fetches a question set as XML through
 * ApiClient into the data table, and calls loadQuestion(0). onClick routes each tap to a numbered
 * dialog built in onCreateDialog. Answer dialogs 10-13 lead to showAnswer or announceAnswer; these
 * wait for a clip to finish, then decideAnswer either loads the next row or shows dialog 87 or 89.
 * The fields player, activeTimer, index, questionNumber and pendingDialog tie these steps
 * together, and onResume replays whatever pendingDialog says a pause cut off.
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

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import vn.norrorix.altp.data.Question;
import vn.norrorix.altp.data.QuestionDao;
import vn.norrorix.altp.dialog.HelpDialogBuilder;
import vn.norrorix.altp.dialog.MessageDialogBuilder;
import vn.norrorix.altp.dialog.PercentDialogBuilder;
import vn.norrorix.altp.dialog.ScoreDialogBuilder;

/**
 * Implementing View.OnClickListener lets one onClick method handle all ten views registered in
 * onCreate, telling them apart by view id.
 */
public class dautrung_play extends Activity implements View.OnClickListener, DialogThemeable {
  Intent intent;

  ImageView fiftyButton;
  ImageView phoneButton;
  ImageView audienceButton;
  ImageView quitButton;
  ImageView swapButton;
  ImageView timerImage;
  TextView countdownView,
          answerAView, answerBView, answerCView, answerDView, question, rewardView,
          questionNumberView;
  FileInputStream fis;
  AnimationDrawable fiftyAnim, phoneAnim, audienceAnim, quitAnim,
          swapAnim, questionNumberAnim, rewardAnim;
  /**
   * Static, so every instance of this activity shares this flag. loadQuestion clears it,
   * setFiftyFifty sets it, and dialogs 7 and 8 read it to find which wrong answer is still
   * showing.
   */
  static boolean fiftyFiftyUsed = false;
  /**
   * Null until a countdown first starts. After that it always points at questionTimer, so every
   * cancel and restart works on that one CountDownTimer.
   */
  CountDownTimer activeTimer;
  /**
   * bgplayer loops background music for the whole screen. player is reused for every short clip
   * and is released and recreated before each new sound.
   */
  MediaPlayer bgplayer, player;
  /**
   * Each lifeline flag starts true and is set false once, in the Yes handler of its confirmation.
   * onClick checks the flag because loadQuestion makes the views clickable again for each
   * question.
   */
  Boolean fiftyEnabled = true;
  Boolean swapEnabled = true;
  Boolean audienceEnabled = true;
  Boolean phoneEnabled = true;
  /**
   * rand1 and rand2 hold the two answer positions (1-4) removed by 50:50; their starting value 0
   * makes the draw loops in setFiftyFifty pick at least once.
   */
  int rand1 = 0;
  /**
   * Position 1-4 of the committed answer, derived from dialog id 10-13 and compared with the
   * solution column by decideAnswer.
   */
  int selectedAns;

  ArrayList<Question> questions;
  QuestionDao dbHelper;
  /**
   * Row of data being played (0-14). loadQuestion keeps index and level equal to it, and the
   * answer dialogs pass it to showAnswer and announceAnswer.
   */
  int questionNumber = 0;
  BlinkTask blinkTask;
  TextRevealTask answerTask;
  /**
   * locked is set by showAnswer and cleared by loadQuestion. onResume reshows dialog 89 when
   * questionActive is false, and skips restarting player when muted is true.
   */
  boolean isSelected = false, locked = false, visible = true, questionActive = true, muted = false;
  int rand2 = 0;
  /**
   * Reward text shown by dialog 89; it keeps its earlier value when index is 0, because no branch
   * there matches.
   */
  String score = "0000";
  /**
   * Below 5 an answer is committed without a confirmation dialog; the values 4, 9 and 14 pick the
   * milestone clip in dialog 1.
   */
  int level = 0;
  /**
   * Holds the last MessageDialogBuilder made by onCreateDialog; each confirmation case replaces it
   * before building.
   */
  MessageDialogBuilder dialog = null;
  /**
   * Dialog id 10-13 of the last chosen answer, kept so onResume can run the reveal again with the
   * same id after a pause.
   */
  int answer = 0;
  /**
   * 0 - none
   * 1 - audience poll
   * 2 - answer
   * 4 - expert help
   */
  int pendingDialog = 0;
  int width = 0;

  /**
   * Player id from the starting Intent extra "id". It goes into the request query and is passed on
   * when a replay starts a new instance of this screen.
   */
  String id = "";

  /**
   * One row per question: column 0 id, 1 level, 2 question text, 3-6 answers A-D, 7 the solution
   * position as text. Rows 0-14 are played in order and row 15 is the spare for the swap lifeline.
   * Rows beyond what the XML supplies stay null.
   */
  String[][] data = new String[40][8];
  String sess_id = "";
  /**
   * Mirrors questionNumber; loadQuestion and the lifeline dialogs read the current row through it.
   */
  int index = 0;
  /**
   * One timer instance, created with this activity and reused for every question through
   * activeTimer.
   */
  CountDownTimer questionTimer = new QuestionCountdownTimer(this);

  /**
   * Returns one entry chosen uniformly at random; an empty array makes nextInt throw
   * IllegalArgumentException.
   */
  static int randomElement(int[] array) {
    int randomIndex = new Random().nextInt(array.length);
    return array[randomIndex];
  }

  /**
   * Sound-on path for committing an answer. It freezes the board, highlights the chosen view and
   * plays the answer_t clip. decideAnswer grades only when that clip completes, so grading always
   * waits on the audio.
   */
  final void showAnswer(final int which, final int btn) {
    swapAnim.start();
    fiftyAnim.start();
    quitAnim.start();
    phoneAnim.start();
    audienceAnim.start();
    questionNumberAnim.start();
    rewardAnim.start();
    // locked stays true until loadQuestion clears it for the next question.
    locked = true;
    // Locking every button and stopping the clock before the clip plays keeps a second answer or a
    // timeout from landing during the reveal.
    setAnswerButtonsEnabled(false);
    setLifelineButtonsEnabled(false);
    if (activeTimer != null) {
      activeTimer.cancel();
    }
    // Stored so onResume can call this again with the same id if the screen pauses before grading.
    answer = btn;

    player.release();
    // Maps dialog id to position: 10 is A (1), 11 is B (2), 12 is C (3), 13 is D (4). Any other id
    // leaves selectedAns and the backgrounds as they were.
    if (btn == 10) {
      selectedAns = 1;
      answerAView.setBackgroundResource(R.drawable.play_btn_2);
    } else if (btn == 11) {
      selectedAns = 2;
      answerBView.setBackgroundResource(R.drawable.play_btn_2);
    } else if (btn == 12) {
      selectedAns = 3;
      answerCView.setBackgroundResource(R.drawable.play_btn_2);
    } else if (btn == 13) {
      selectedAns = 4;
      answerDView.setBackgroundResource(R.drawable.play_btn_2);
    }

    player.release();
    player = MediaPlayer.create(this, R.raw.answer_t);
    player.start();
    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

      public void onCompletion(MediaPlayer arg0) {
        decideAnswer(which);
      }
    });
  }

  /**
   * A right answer leads to the next question, or to dialog 87 after the 15th; a wrong one to
   * dialog 89.
   */
  private void decideAnswer(int which) {
    // Clearing pendingDialog first stops onResume from replaying the reveal once grading has
    // begun.
    pendingDialog = 0;
    // The solution column is trimmed and parsed as an int; a blank or non-numeric value throws
    // NumberFormatException. Example: selectedAns 3 against the text "3 " is a match.
    if (selectedAns == Integer.parseInt(data[which][7].trim())) {
      // which 13 loads row 14. which 14 is the fifteenth question, so a right answer there ends
      // the round with dialog 87.
      if (which + 1 < 15) {
        loadQuestion(which + 1);
      } else {
        showDialog(87);
      }
    } else {
      showDialog(89);
    }
  }

  /**
   * Locks both button groups but leaves the timer and the sound running.
   */
  final void finishQuestion() {
    setAnswerButtonsEnabled(false);
    setLifelineButtonsEnabled(false);
  }

  /**
   * Shows the used-up image and stops further taps on that lifeline view until something makes it
   * clickable again.
   */
  static void markLifelineUsed(ImageView view, int imageRes) {
    view.setImageResource(imageRes);
    view.setClickable(false);
  }

  /**
   * @param correctPos position (1-4) of the correct answer, which is never removed.
   */
  void setFiftyFifty(int correctPos) {
    // Set first, so dialogs 7 and 8 opened later for this question know two answers are gone.
    fiftyFiftyUsed = true;
    // Stopping a running reveal keeps it from writing answer text back into the views about to be
    // blanked.
    if (answerTask != null) {
      answerTask.cancel(false);
    }
    // Draws 1-4 until the value is neither 0 nor the correct position. Example: with correctPos 2,
    // a draw of 2 repeats the loop and a draw of 4 ends it.
    while (rand1 == correctPos || rand1 == 0) {
      rand1 = new Random().nextInt(4) + 1;
    }
    // Same loop, but rand1 is also refused, so two different wrong positions are picked. Three
    // wrong positions exist, so the loop always ends.
    while (rand2 == correctPos || rand2 == 0 || rand2 == rand1) {
      rand2 = new Random().nextInt(4) + 1;
    }
    // With sound on, all answers are locked while the 50:50 clip plays. On completion all four are
    // unlocked first and then two are blanked, which leaves exactly the two survivors clickable.
    if (((MilionaireApplication) getApplication()).soundEnabled) {
      answerAView.setClickable(false);
      answerBView.setClickable(false);
      answerCView.setClickable(false);
      answerDView.setClickable(false);
      player.release();
      player = MediaPlayer.create(this, R.raw.sound_trogiup_50_50);
      player.start();
      player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

        public void onCompletion(MediaPlayer arg0) {
          setAnswerButtonsEnabled(true);
          disableAnswer(rand1);
          disableAnswer(rand2);
        }
      });
    } else {
      // Without sound the two are blanked at once, and the other answers keep the clickable state
      // that loadQuestion gave them.
      disableAnswer(rand1);
      disableAnswer(rand2);
    }
  }

  /**
   * Only the clickable flag changes. A call with true therefore also revives a blanked answer, so
   * callers must blank again afterwards when that matters.
   */
  private void setAnswerButtonsEnabled(boolean b) {
    answerAView.setClickable(b);
    answerBView.setClickable(b);
    answerCView.setClickable(b);
    answerDView.setClickable(b);
  }

  /**
   * Greys out and empties the answer at position 1-4 and makes it unclickable. Dialogs 7 and 8
   * later read isClickable as whether that answer is still showing. Any other value changes
   * nothing.
   */
  void disableAnswer(int which) {
    if (which == 1) {
      answerAView.setBackgroundResource(R.drawable.play_btn_off);
      answerAView.setText("");
      answerAView.setClickable(false);
    } else if (which == 2) {
      answerBView.setBackgroundResource(R.drawable.play_btn_off);
      answerBView.setClickable(false);
      answerBView.setText("");
    } else if (which == 3) {
      answerCView.setBackgroundResource(R.drawable.play_btn_off);
      answerCView.setText("");
      answerCView.setClickable(false);
    } else if (which == 4) {
      answerDView.setBackgroundResource(R.drawable.play_btn_off);
      answerDView.setText("");
      answerDView.setClickable(false);
    }
  }

  /**
   * @param which: index of the current question.
   * @param btn:   dialog id of the chosen answer (10 - 13).
   */
  final void announceAnswer(final int which, final int btn) {
    // Sound-off counterpart of showAnswer, with the same lock, stored id and highlight. The
    // answer_a clip plays at zero volume, and its completion callback calls decideAnswer, so
    // grading still waits for the clip's length.
    setAnswerButtonsEnabled(false);
    setLifelineButtonsEnabled(false);
    if (activeTimer != null) {
      activeTimer.cancel();
    }
    answer = btn;

    // With sound off, nothing before the first call here creates player, so it can still be null.
    if (player != null) {
      player.release();
    }
    if (btn == 10) {
      selectedAns = 1;
      answerAView.setBackgroundResource(R.drawable.play_btn_2);
    } else if (btn == 11) {
      selectedAns = 2;
      answerBView.setBackgroundResource(R.drawable.play_btn_2);
    } else if (btn == 12) {
      selectedAns = 3;
      answerCView.setBackgroundResource(R.drawable.play_btn_2);
    } else if (btn == 13) {
      selectedAns = 4;
      answerDView.setBackgroundResource(R.drawable.play_btn_2);
    }

    Toast.makeText(this, "Sau đây chúng tôi sẽ đưa ra câu trả lời", Toast.LENGTH_SHORT).show();
    player = MediaPlayer.create(this, R.raw.answer_a);
    player.setVolume(0.0f, 0.0f);
    player.start();
    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

      public void onCompletion(MediaPlayer arg0) {
        decideAnswer(which);
      }
    });
  }

  private void setLifelineButtonsEnabled(boolean b) {
    fiftyButton.setClickable(b);
    swapButton.setClickable(b);
    audienceButton.setClickable(b);
    quitButton.setClickable(b);
    phoneButton.setClickable(b);
  }

  void swapQuestion() {
    // row 15 holds the spare question used by the swap lifeline
    data[questionNumber][0] = data[15][0];
    data[questionNumber][1] = data[15][1];
    data[questionNumber][2] = data[15][2];
    data[questionNumber][3] = data[15][3];
    data[questionNumber][4] = data[15][4];
    data[questionNumber][5] = data[15][5];
    data[questionNumber][6] = data[15][6];
    data[questionNumber][7] = data[15][7];
    // Reloading the same index resets the board, the "60" display, the timer start and the
    // lifeline buttons for the substituted question.
    loadQuestion(questionNumber);
  }

  /**
   * Prepares row which. With sound on, answers unlock and the timer starts only after the question
   * clip; with sound off both happen at once. The method also makes questionNumber, index and
   * level all equal which.
   */
  public final void loadQuestion(final int which) {
    // a reveal still running for the question left would write its answers over this one's
    if (answerTask != null) {
      answerTask.cancel(false);
    }
    // Every question starts with 50:50 cleared, so the audience and expert dialogs consider all
    // four answers unless it is used again here.
    fiftyFiftyUsed = false;
    // onResume compares this text with "60" to decide whether a countdown still needs starting.
    countdownView.setText("60");

    answerAView.setBackgroundResource(R.drawable.play_btn_full);
    answerBView.setBackgroundResource(R.drawable.play_btn_full);
    answerCView.setBackgroundResource(R.drawable.play_btn_full);
    answerDView.setBackgroundResource(R.drawable.play_btn_full);

    answerAView.setText("A:");
    answerBView.setText("B:");
    answerCView.setText("C:");
    answerDView.setText("D:");

    // Answers stay locked while the question clip plays; either the completion callback or the
    // sound-off branch unlocks them.
    setAnswerButtonsEnabled(false);
    // Lifeline views become clickable again here, even used ones; onClick's flag checks keep a
    // used lifeline from reopening.
    setLifelineButtonsEnabled(true);
    questionActive = true;
    locked = false;
    timerImage.setImageResource(R.drawable.time1);

    questionNumberView.setText("Câu " + (which + 1));
    // questionTitles is read one ahead: question 0 shows entry 1. So for which 14 the array needs
    // at least sixteen entries.
    rewardView.setText(questionTitles[which + 1]);
    questionNumber = which;
    index = which;

    level = questionNumber;

    // Sound on: TextRevealTask runs over the four labelled, trimmed answers while the question
    // clip plays. The timer and the answer buttons start only in the completion callback.
    if (((MilionaireApplication) getApplication()).soundEnabled) {
      try {

        Log.d("TAG MEDIA", questionAudioIds[which] + "");

        if (player != null)
          player.release();
        player = MediaPlayer.create(this, questionAudioIds[which]);

        answerTask = new TextRevealTask(dautrung_play.this);
        String[] answers = {"A: " + data[index][3].trim(), "B: " + data[index][4].trim(), "C: " + data[index][5].trim(), "D: " + data[index][6].trim()};
        answerTask.execute(answers);
        player.start();
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

          public void onCompletion(MediaPlayer arg0) {
            activeTimer = questionTimer;
            activeTimer.start();
            setAnswerButtonsEnabled(true);
            // The final answer text is written untrimmed and replaces whatever the reveal left in
            // the views.
            answerAView.setText("A: " + data[index][3]);
            answerBView.setText("B: " + data[index][4]);
            answerCView.setText("C: " + data[index][5]);
            answerDView.setText("D: " + data[index][6]);
          }
        });

      } catch (Exception e) {

        // An exception from creating or starting the clip, or from reading the row, is only
        // logged; execution continues to set the question text below.
        Log.d("ERROR FILE WHAT THE HELL", e.toString());
      }
    } else {
      // Sound off: the question number appears as a toast, and the timer and answers start at
      // once.
      Toast.makeText(this, "Câu " + (which + 1), Toast.LENGTH_SHORT).show();
      activeTimer = questionTimer;
      activeTimer.start();
      setAnswerButtonsEnabled(true);
      answerAView.setText("A: " + data[index][3]);
      answerBView.setText("B: " + data[index][4]);
      answerCView.setText("C: " + data[index][5]);
      answerDView.setText("D: " + data[index][6]);
    }

    // The question text is set last, on both paths.
    question.setText(data[index][2]);
  }

  /**
   * Back opens a confirmation instead of leaving. Agreeing opens Millionaire_1Activity and
   * finishes this screen; declining keeps the game as it was.
   */
  @Override
  public void onBackPressed() {
    AlertDialog.Builder alert = new AlertDialog.Builder(this);
    alert.setTitle("Thông báo");
    alert.setMessage("Bạn có muốn dừng cuộc chơi?");

    final AlertDialog dialog = alert.create();
    alert.setNegativeButton("Đóng", new DialogInterface.OnClickListener() {

      public void onClick(DialogInterface e, int which) {
        dialog.dismiss();
      }
    });

    alert.setPositiveButton("Đồng ý", new DialogInterface.OnClickListener() {

      public void onClick(DialogInterface e, int which) {
        startActivity(new Intent(dautrung_play.this, Millionaire_1Activity.class));
        finish();
      }
    });

    alert.show();
  }

  /**
   * Every tap restarts five frame animations, then dispatches by view id to a numbered dialog.
   * When sound is on, lifeline and answer taps first replace player with their selection clip.
   */
  @Override
  public void onClick(View e) {

    questionNumberAnim.start();
    rewardAnim.start();
    fiftyAnim.start();
    quitAnim.start();
    phoneAnim.start();

    switch (e.getId()) {

      case R.id.txtquestionreward:

        showDialog(1);
        break;
      case R.id.chon_50_50:

        // Filtering by flag is what blocks a used lifeline, because loadQuestion makes its view
        // clickable again.
        if (fiftyEnabled) {

          if (((MilionaireApplication) getApplication()).soundEnabled) {
            player.release();
            player = MediaPlayer.create(this, R.raw.sound_chon_50_50);
            player.start();

          }
          showDialog(2);
        }
        break;
      // The swap lifeline has no selection clip and goes straight to its confirmation.
      case R.id.chon_doicauhoi:
        if (swapEnabled) {
          showDialog(5);
        }
        break;
      case R.id.chon_tuvan:

        if (phoneEnabled) {

          if (((MilionaireApplication) getApplication()).soundEnabled) {
            player.release();
            player = MediaPlayer.create(this, R.raw.sound_chon_tu_van);
            player.start();

          }
          showDialog(6);
        }
        break;
      case R.id.chon_hoiykien:
        if (audienceEnabled) {

          if (((MilionaireApplication) getApplication()).soundEnabled) {
            player.release();
            player = MediaPlayer.create(this, R.raw.sound_chon_y_kien);
            player.start();

          }
          showDialog(4);
        }
        break;
      // Quit has no used flag, so its confirmation can be opened at any time the button is
      // clickable.
      case R.id.chon_ngung:

        if (((MilionaireApplication) getApplication()).soundEnabled) {
          player.release();
          player = MediaPlayer.create(this, R.raw.tro_giup_dung_choi);
          player.start();

        }
        showDialog(3);
        break;
      // Answer taps only play a clip and request dialogs 10-13; onCreateDialog decides whether to
      // ask for confirmation first, based on level.
      case R.id.txtanswera:

        if (((MilionaireApplication) getApplication()).soundEnabled) {
          player.release();
          player = MediaPlayer.create(this, R.raw.answer_a);
          player.start();

        }
        showDialog(10);

        break;
      case R.id.txtanswerb:
        if (((MilionaireApplication) getApplication()).soundEnabled) {
          player.release();
          player = MediaPlayer.create(this, R.raw.answer_b);
          player.start();

        }

        showDialog(11);
        break;
      case R.id.txtanswerc:
        if (((MilionaireApplication) getApplication()).soundEnabled) {
          player.release();
          // C picks its clip at random from answerAudioIds, while A, B and D each always play a
          // fixed clip.
          player = MediaPlayer.create(this, randomElement(answerAudioIds));
          player.start();

        }
        showDialog(12);
        break;
      case R.id.txtanswerd:

        if (((MilionaireApplication) getApplication()).soundEnabled) {
          player.release();
          player = MediaPlayer.create(this, R.raw.answer_d);
          player.start();

        }
        showDialog(13);
        break;
      default:
        break;
    }
  }

  /**
   * Builds the screen, reads the player id and starts background music when sound is on. It then
   * fetches and parses the question set before calling loadQuestion(0). ApiClient.fetch returns
   * the XML string directly, so onCreate does not go on until the response is in hand.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // requestWindowFeature has to come before setContentView; Android throws if a window feature
    // is requested after content is added.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                         WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.playdautruong);
    timerImage = (ImageView) findViewById(R.id.myImageView);

    width = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getWidth();

    // id is trimmed when the request is built, so a missing "id" extra makes that line throw
    // NullPointerException.
    id = getIntent().getStringExtra("id");

    countdownView = (TextView) findViewById(R.id.countdown);
    question = (TextView) findViewById(R.id.txtquestion);
    answerAView = (TextView) findViewById(R.id.txtanswera);
    answerBView = (TextView) findViewById(R.id.txtanswerb);
    answerCView = (TextView) findViewById(R.id.txtanswerc);
    answerDView = (TextView) findViewById(R.id.txtanswerd);

    questionNumberView = (TextView) findViewById(R.id.txtquestionnumber);
    // Each animated view gets an animation-list background, and its AnimationDrawable is kept so
    // onClick, showAnswer and onWindowFocusChanged can start it.
    questionNumberView.setBackgroundResource(R.anim.ani_left);
    questionNumberAnim = (AnimationDrawable) questionNumberView.getBackground();

    rewardView = (TextView) findViewById(R.id.txtquestionreward);
    rewardView.setBackgroundResource(R.anim.ani_right);
    rewardAnim = (AnimationDrawable) rewardView.getBackground();

    swapButton = (ImageView) findViewById(R.id.chon_doicauhoi);
    swapButton.setBackgroundResource(R.anim.ani_doicauhoi);
    swapAnim = (AnimationDrawable) swapButton.getBackground();

    fiftyButton = (ImageView) findViewById(R.id.chon_50_50);
    fiftyButton.setBackgroundResource(R.anim.ani_nam);
    fiftyAnim = (AnimationDrawable) fiftyButton.getBackground();

    phoneButton = (ImageView) findViewById(R.id.chon_tuvan);
    phoneButton.setBackgroundResource(R.anim.ani_helptuvan);
    phoneAnim = (AnimationDrawable) phoneButton.getBackground();

    audienceButton = (ImageView) findViewById(R.id.chon_hoiykien);
    audienceButton.setBackgroundResource(R.anim.ani_hoiykien);
    audienceAnim = (AnimationDrawable) audienceButton.getBackground();

    quitButton = (ImageView) findViewById(R.id.chon_ngung);
    quitButton.setBackgroundResource(R.anim.ani_dung);
    quitAnim = (AnimationDrawable) quitButton.getBackground();


    // Đổi câu hỏi
    swapButton.setOnClickListener(this);
    // chọn Trợ giúp 50:50
    fiftyButton.setOnClickListener(this);
    // chọn trợ giúp tư vấn
    phoneButton.setOnClickListener(this);
    //Chọn trợ giúp hỏi ý kiến
    audienceButton.setOnClickListener(this);
    //Chọn trợ giúp ngừng cuộc chơi
    quitButton.setOnClickListener(this);
    answerAView.setOnClickListener(this);
    answerBView.setOnClickListener(this);
    answerCView.setOnClickListener(this);
    answerDView.setOnClickListener(this);

    // Tapping the reward label opens the score ladder, dialog 1.
    rewardView.setOnClickListener(this);

    // Background music exists only if sound was on at creation, which is why onPause and onResume
    // null-check bgplayer.
    if (((MilionaireApplication) getApplication()).soundEnabled) {
      bgplayer = MediaPlayer.create(this, R.raw.bgmusic_1);
      bgplayer.setLooping(true);
      bgplayer.start();

    }

    dbHelper = new QuestionDao(this);

    questions = dbHelper.loadQuestionSet();
    for (int i = 0; i < questions.size(); i++) {
      Log.d("DATA", questions.get(i).getQuestionText());
      Log.d("DATA", "ID:  " + questions.get(i).getQuestionId());

    }


    // The request carries the trimmed player id as a query parameter.
    String url = "http://download.example/api?g=100001&type=3&u=" + id.trim() + "&a=YOUR_API_KEY&r=8585";



    String xml = ApiClient.fetch(url);
    Log.d("file xml co gia tri la", xml);

    Document doc = ApiClient.parseXml(xml);
    // Each question element supplies one row, and sessid is read once, from its first occurrence.
    NodeList nodeList = doc.getElementsByTagName("question");
    sess_id = ApiClient.getTagValue(doc, "sessid", 0);

    Log.d("sess id", "received");


    // Fills at most 40 rows, the size of data. Play needs sixteen, since row 15 is the swap spare.
    // getTagValue takes a tag name and an occurrence number, so the i-th id, level, A1-A4 and
    // solution tags fill row i.
    for (int i = 0; i < nodeList.getLength() && i < data.length; i++) {

      data[i][0] = ApiClient.getTagValue(doc, "id", i);
      data[i][1] = ApiClient.getTagValue(doc, "level", i);
      data[i][2] = ApiClient.getTagValue(doc, "question", i);
      data[i][3] = ApiClient.getTagValue(doc, "A1", i);
      data[i][4] = ApiClient.getTagValue(doc, "A2", i);
      data[i][5] = ApiClient.getTagValue(doc, "A3", i);
      data[i][6] = ApiClient.getTagValue(doc, "A4", i);
      data[i][7] = ApiClient.getTagValue(doc, "solution", i);
      Log.d("cau " + Integer.toString(i), data[i][0]);
    }

    // Play starts only after data is filled, because loadQuestion reads row 0 immediately.
    loadQuestion(0);
  }

  /**
   * Activity.showDialog calls this only when it has no cached dialog for the id. Every
   * confirmation therefore removes its own id in both button handlers, so the next request
   * rebuilds it with the current row. A null return is not cached, so the low-level answer path
   * for ids 10-13 and the directly shown 89 run again on every request.
   */
  @Override
  protected Dialog onCreateDialog(int dialogId) {
    Dialog dialog = null;

    switch (dialogId) {
      // 50:50 confirmation. Yes marks the lifeline used and passes the solution position of the
      // current row to setFiftyFifty.
      case 2:
        this.dialog = new MessageDialogBuilder(this);
        this.dialog.setTitle("Trợ giúp");
        this.dialog.setMessage("Bạn chọn sự trợ giúp 50/50?");
        this.dialog.setNegativeButton("Không", new DialogInterface.OnClickListener() {

          public void onClick(DialogInterface e, int which) {
            e.dismiss();
            pendingDialog = 0;
            try {
              removeDialog(2);
            } catch (Exception ignored) {
            }
          }
        });

        this.dialog.setPositiveButton("Có", new DialogInterface.OnClickListener() {

          public void onClick(DialogInterface e, int which) {
            e.dismiss();
            try {
              removeDialog(2);
            } catch (Exception ignored) {
            }
            pendingDialog = 0;
            fiftyEnabled = false;
            markLifelineUsed(fiftyButton, R.drawable.t50_off);
            setFiftyFifty(Integer.parseInt(data[index][7].trim()));
          }
        });

        dialog = this.dialog.create();
        break;
      // Quit confirmation. Yes stops the clock and moves straight to dialog 87, which offers
      // replay or exit.
      case 3:
        this.dialog = new MessageDialogBuilder(this);
        this.dialog.setTitle("Trợ giúp");
        this.dialog.setMessage("Bạn chọn sự trợ giúp dừng cuộc chơi?");
        this.dialog.setNegativeButton("Không", new DialogInterface.OnClickListener() {

          public void onClick(DialogInterface e, int which) {
            e.dismiss();
            try {
              removeDialog(3);
            } catch (Exception ignored) {
            }
            pendingDialog = 0;
          }
        });

        this.dialog.setPositiveButton("Có", new DialogInterface.OnClickListener() {

          public void onClick(DialogInterface e, int which) {
            e.dismiss();
            try {
              removeDialog(3);
            } catch (Exception ignored) {
            }
            questionActive = true;
            pendingDialog = 0;
            activeTimer.cancel();

            showDialog(87);
          }
        });

        dialog = this.dialog.create();
        break;
      // Audience confirmation. Yes spends the lifeline and sets pendingDialog to 1 before opening
      // dialog 7, whose build clears it again.
      case 4:
        this.dialog = new MessageDialogBuilder(this);
        this.dialog.setTitle("Trợ giúp");
        this.dialog.setMessage("Bạn chọn sự trợ giúp hỏi ý kiến khán giả?");
        this.dialog.setNegativeButton("Không", new DialogInterface.OnClickListener() {

          public void onClick(DialogInterface e, int which) {
            e.dismiss();
            try {
              removeDialog(4);
            } catch (Exception ignored) {
            }
            pendingDialog = 0;
          }
        });

        this.dialog.setPositiveButton("Có", new DialogInterface.OnClickListener() {

          public void onClick(DialogInterface e, int which) {
            e.dismiss();
            try {
              removeDialog(4);
            } catch (Exception ignored) {
            }
            pendingDialog = 1;
            audienceEnabled = false;
            markLifelineUsed(audienceButton, R.drawable.ykien_off);
            showDialog(7);
          }
        });

        dialog = this.dialog.create();
        break;
      // Swap confirmation. The clock is cancelled before swapQuestion, because loadQuestion starts
      // the same timer again for the new row.
      case 5:
        this.dialog = new MessageDialogBuilder(this);
        this.dialog.setTitle("Trợ giúp");
        this.dialog.setMessage("Bạn chọn sự trợ giúp đổi câu hỏi?");
        this.dialog.setNegativeButton("Không", new DialogInterface.OnClickListener() {

          public void onClick(DialogInterface e, int which) {
            e.dismiss();
            try {
              removeDialog(5);
            } catch (Exception ignored) {
            }
            pendingDialog = 0;
          }
        });

        this.dialog.setPositiveButton("Có", new DialogInterface.OnClickListener() {

          public void onClick(DialogInterface e, int which) {
            e.dismiss();
            try {
              removeDialog(5);
            } catch (Exception ignored) {
            }
            pendingDialog = 0;
            swapEnabled = false;
            markLifelineUsed(swapButton, R.drawable.doi_off);
            if (activeTimer != null) {
              activeTimer.cancel();
            }
            swapQuestion();
          }
        });

        dialog = this.dialog.create();
        break;
      // Expert confirmation. Yes spends the lifeline and sets pendingDialog to 4 before opening
      // dialog 8, whose build clears it.
      case 6:
        this.dialog = new MessageDialogBuilder(this);
        this.dialog.setTitle("Trợ giúp");
        this.dialog.setMessage("Bạn chọn sự trợ giúp tư vấn tại chỗ?");
        this.dialog.setNegativeButton("Không", new DialogInterface.OnClickListener() {

          public void onClick(DialogInterface e, int which) {
            e.dismiss();
            try {
              removeDialog(6);
            } catch (Exception ignored) {
            }
            pendingDialog = 0;
          }
        });

        this.dialog.setPositiveButton("Có", new DialogInterface.OnClickListener() {

          public void onClick(DialogInterface e, int which) {
            e.dismiss();
            try {
              removeDialog(6);
            } catch (Exception ignored) {
            }
            pendingDialog = 4;
            phoneEnabled = false;
            markLifelineUsed(phoneButton, R.drawable.tuvan_off);
            showDialog(8);
          }
        });

        dialog = this.dialog.create();

        break;
      // Audience poll. The builder gets the correct position and, after 50:50, the one wrong
      // answer still showing: the first clickable view that is not the solution.
      case 7:
        PercentDialogBuilder percentBuilder = new PercentDialogBuilder(this);
        percentBuilder.setTitle("Trợ giúp hỏi ý kiến");

        percentBuilder.setPosition(Integer.parseInt(data[index][7].trim()));
        pendingDialog = 0;
        int visiblePos = 0;
        // Example: solution 2 with A and D blanked leaves B and C clickable. A fails on
        // clickability, B is the solution, so visiblePos becomes 3. Without 50:50 it stays 0.
        if (fiftyFiftyUsed) {
          Log.d("trogiup50_50 ", " " + fiftyFiftyUsed);
          if (answerAView.isClickable() && Integer.parseInt(data[index][7].trim())!=1) {
            visiblePos = 1;
          }else if (answerBView.isClickable() && Integer.parseInt(data[index][7].trim())!=2) {
            visiblePos = 2;

          }else if (answerCView.isClickable() && Integer.parseInt(data[index][7].trim())!=3) {
            visiblePos = 3;

          }else if (answerDView.isClickable() && Integer.parseInt(data[index][7].trim())!=4) {
            visiblePos = 4;

          }
        }
        Log.d("VISIBLE POS", " " + visiblePos);
        percentBuilder.setRemainingWrongPosition(visiblePos);
        percentBuilder.setPositiveListener(new DialogInterface.OnClickListener() {

          public void onClick(DialogInterface e, int arg1) {
            e.dismiss();
            try {
              removeDialog(7);
            } catch (Exception ignored) {
            }
          }
        });

        dialog = percentBuilder.create();
        break;
      // Expert help repeats dialog 7's search for the surviving wrong answer and also tells the
      // builder whether sound is on.
      case 8:
        HelpDialogBuilder helpBuilder = new HelpDialogBuilder(this);
        helpBuilder.setTitle("Trợ giúp tư vấn");

        helpBuilder.setCorrectPosition(Integer.parseInt(data[index][7].trim()));
        pendingDialog = 0;

        // visiblePos was declared in case 7; all switch cases share one scope, so it is reset to 0
        // here rather than declared again.
        visiblePos = 0;
        if (fiftyFiftyUsed) {
          Log.d("trogiup50_50 ", " " + fiftyFiftyUsed);
          if (answerAView.isClickable() && Integer.parseInt(data[index][7].trim())!=1) {
            visiblePos = 1;
          }else if (answerBView.isClickable() && Integer.parseInt(data[index][7].trim())!=2) {
            visiblePos = 2;

          }else if (answerCView.isClickable() && Integer.parseInt(data[index][7].trim())!=3) {
            visiblePos = 3;

          }else if (answerDView.isClickable() && Integer.parseInt(data[index][7].trim())!=4) {
            visiblePos = 4;

          }
        }

        Log.d("VISIBLE POS", " " + visiblePos);

        helpBuilder.setAudioEnabled(((MilionaireApplication) getApplication()).soundEnabled);
        helpBuilder.setRemainingWrongPosition(visiblePos);


        helpBuilder.setPositiveListener(new DialogInterface.OnClickListener() {

          public void onClick(DialogInterface e, int arg1) {
            e.dismiss();
            try {
              removeDialog(8);
            } catch (Exception ignored) {
            }
          }
        });

        dialog = helpBuilder.build();
        break;
      // For the first five questions (level 0-4), answer A is committed at once and null is
      // returned, so no dialog appears. From question six on, a confirmation is built and Yes
      // commits in the same way.
      case 10:
        if (level < 5) {
          pendingDialog = 2;
          if (((MilionaireApplication) getApplication()).soundEnabled) showAnswer(questionNumber, 10);
          else announceAnswer(questionNumber, 10);

          break;
        }
        this.dialog = new MessageDialogBuilder(this);
        this.dialog.setTitle("Thông báo");
        this.dialog.setMessage("Bạn có chắc chắn chọn phương án A?");
        this.dialog.setNegativeButton("Không", new DialogInterface.OnClickListener() {

          public void onClick(DialogInterface e, int which) {
            e.dismiss();
            pendingDialog = 0;
            try {
              removeDialog(10);
            } catch (Exception ignored) {
            }
          }
        });

        this.dialog.setPositiveButton("Có", new DialogInterface.OnClickListener() {

          public void onClick(DialogInterface e, int which) {
            e.dismiss();
            try {
              removeDialog(10);
            } catch (Exception ignored) {
            }
            // pendingDialog 2 lets onResume run the reveal again with the stored answer if the
            // screen pauses before grading.
            pendingDialog = 2;
            if (((MilionaireApplication) getApplication()).soundEnabled) showAnswer(questionNumber, 10);
            else announceAnswer(questionNumber, 10);
          }
        });

        dialog = this.dialog.create();
        break;
      // Same flow as answer A, for answer B (position 2).
      case 11:
        if (level < 5) {
          pendingDialog = 2;
          if (((MilionaireApplication) getApplication()).soundEnabled) showAnswer(questionNumber, 11);
          else announceAnswer(questionNumber, 11);
          break;
        }
        this.dialog = new MessageDialogBuilder(this);
        this.dialog.setTitle("Thông báo");
        this.dialog.setMessage("Bạn có chắc chắn chọn phương án B?");
        this.dialog.setNegativeButton("Không", new DialogInterface.OnClickListener() {

          public void onClick(DialogInterface e, int which) {
            e.dismiss();
            try {
              removeDialog(11);
            } catch (Exception ignored) {
            }
            pendingDialog = 0;
          }
        });

        this.dialog.setPositiveButton("Có", new DialogInterface.OnClickListener() {

          public void onClick(DialogInterface e, int which) {
            e.dismiss();
            pendingDialog = 2;
            try {
              removeDialog(11);
            } catch (Exception ignored) {
            }
            if (((MilionaireApplication) getApplication()).soundEnabled) showAnswer(questionNumber, 11);
            else announceAnswer(questionNumber, 11);
          }
        });

        dialog = this.dialog.create();
        break;
      // Same flow as answer A, for answer C (position 3).
      case 12:

        if (level < 5) {
          pendingDialog = 2;
          if (((MilionaireApplication) getApplication()).soundEnabled) showAnswer(questionNumber, 12);
          else announceAnswer(questionNumber, 12);
          break;
        }
        this.dialog = new MessageDialogBuilder(this);
        this.dialog.setTitle("Thông báo");
        this.dialog.setMessage("Bạn có chắc chắn chọn phương án C?");
        this.dialog.setNegativeButton("Không", new DialogInterface.OnClickListener() {

          public void onClick(DialogInterface e, int which) {
            e.dismiss();
            pendingDialog = 0;
            try {
              removeDialog(12);
            } catch (Exception ignored) {
            }
          }
        });

        this.dialog.setPositiveButton("Có", new DialogInterface.OnClickListener() {

          public void onClick(DialogInterface e, int which) {
            e.dismiss();
            try {
              removeDialog(12);
            } catch (Exception ignored) {
            }
            pendingDialog = 2;
            if (((MilionaireApplication) getApplication()).soundEnabled) showAnswer(questionNumber, 12);
            else announceAnswer(questionNumber, 12);
          }
        });

        dialog = this.dialog.create();
        break;
      // Same flow as answer A, for answer D (position 4).
      case 13:

        if (level < 5) {
          pendingDialog = 2;
          if (((MilionaireApplication) getApplication()).soundEnabled) showAnswer(questionNumber, 13);
          else announceAnswer(questionNumber, 13);
          break;
        }
        this.dialog = new MessageDialogBuilder(this);
        this.dialog.setTitle("Thông báo");
        this.dialog.setMessage("Bạn có chắc chắn chọn phương án D?");
        this.dialog.setNegativeButton("Không", new DialogInterface.OnClickListener() {

          public void onClick(DialogInterface e, int which) {
            e.dismiss();
            pendingDialog = 0;
            try {
              removeDialog(13);
            } catch (Exception ignored) {
            }
          }
        });

        this.dialog.setPositiveButton("Có", new DialogInterface.OnClickListener() {

          public void onClick(DialogInterface e, int which) {
            e.dismiss();

            pendingDialog = 2;
            try {
              removeDialog(13);
            } catch (Exception ignored) {
            }
            if (((MilionaireApplication) getApplication()).soundEnabled) showAnswer(questionNumber, 13);
            else announceAnswer(questionNumber, 13);
          }
        });

        dialog = this.dialog.create();
        break;
      // Score ladder with the current question highlighted. At level 4, 9 or 14, a milestone clip
      // replaces player when sound is on.
      case 1:

        ScoreDialogBuilder scoreBuilder = new ScoreDialogBuilder(this);
        scoreBuilder.setSelected(questionNumber);

        Log.d("hello", " pos: " + questionNumber);

        if (level == 4 && ((MilionaireApplication) getApplication()).soundEnabled) {
          player.release();
          player = MediaPlayer.create(dautrung_play.this, R.raw.vuot5);
          player.start();

        }
        if (level == 9 && ((MilionaireApplication) getApplication()).soundEnabled) {
          player.release();
          player = MediaPlayer.create(dautrung_play.this, R.raw.vuot10);
          player.start();
        }
        if (level == 14 && ((MilionaireApplication) getApplication()).soundEnabled) {
          player.release();
          player = MediaPlayer.create(dautrung_play.this, R.raw.vuotcuoi);
          player.start();
        }

        scoreBuilder.setListener(new DialogInterface.OnClickListener() {

          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        });

        dialog = scoreBuilder.create();

        // Dismissing removes id 1, so the next tap rebuilds the ladder with the current highlight
        // and reruns the milestone check.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

          @Override
          public void onDismiss(DialogInterface dialog) {
            questionActive = true;
            removeDialog(1);
          }
        });
        break;
      // End-of-round dialog, reached after the fifteenth right answer or by quitting. It is not
      // cancelable, so the player must pick replay (negative button) or exit (positive button).
      case 87:

        activeTimer.cancel();
        if (((MilionaireApplication) getApplication()).soundEnabled) {

          player.release();
          player = MediaPlayer.create(dautrung_play.this, R.raw.sound_ket_thuc);
          player.start();
        }

        this.dialog = new MessageDialogBuilder(this);
        this.dialog.setTitle("Chúc mừng");
        this.dialog.useAltLayout();
        this.dialog.setNegativeButton("", new DialogInterface.OnClickListener() {

          public void onClick(DialogInterface e, int which) {
            e.dismiss();
            onDestroy();

            // Replay starts a fresh instance of this activity with the same id; its onCreate
            // fetches a new question set.
            intent = new Intent(dautrung_play.this, dautrung_play.class);
            intent.putExtra("id", id);
            startActivity(intent);

            finish();
          }
        });

        this.dialog.setPositiveButton("", new DialogInterface.OnClickListener() {

          public void onClick(DialogInterface e, int which) {
            e.dismiss();
            onDestroy();
            intent = new Intent(dautrung_play.this, Millionaire_1Activity.class);
            startActivity(intent);

            finish();
          }
        });

        dialog = this.dialog.create();
        dialog.setCancelable(false);
        // Dismissing stops the end clip and clears pendingDialog, so onResume replays nothing
        // afterwards.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

          public void onDismiss(DialogInterface e) {
            if (((MilionaireApplication) getApplication()).soundEnabled && player != null) {

              player.stop();
            }
            pendingDialog = 0;
          }
        });
        break;
      // Wrong-answer screen. It is a plain Dialog with its own layout, shown directly here, with
      // buttons to play again, exit, or save the score through SaveScoreListener.
      case 89:

        activeTimer.cancel();
        questionActive = true;
        if (((MilionaireApplication) getApplication()).soundEnabled) {

          player.release();
          player = MediaPlayer.create(dautrung_play.this, R.raw.sound_ket_thuc);
          player.start();

        }

        Dialog d = new Dialog(dautrung_play.this);
        d.setCancelable(true);

        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.ketthuc_dautruong);
        Button dialogButtonThoat = (Button) d.findViewById(R.id.positive_btn);

        TextView enterDiem = (TextView) d.findViewById(R.id.message);

        Button dialogButtonLuuDiem = (Button) d.findViewById(R.id.negative_btn);
        Button dialogButtonChoiTiep = (Button) d.findViewById(R.id.btnChoilai);

        // For index 1-15, score becomes questionTitles[index], the entry loadQuestion showed for
        // the previous question. Example: wrong on the fourth question (index 3) shows
        // questionTitles[3], the reward of the third question, the last one cleared.
        if (index == 1) {
          score = questionTitles[1];
        }
        if (index == 2) {
          score = questionTitles[2];
        }
        if (index == 3) {
          score = questionTitles[3];
        }
        if (index == 4) {
          score = questionTitles[4];
        }
        if (index == 5) {
          score = questionTitles[5];
        }
        if (index == 6) {
          score = questionTitles[6];
        }
        if (index == 7) {
          score = questionTitles[7];
        }
        if (index == 8) {
          score = questionTitles[8];
        }
        if (index == 9) {
          score = questionTitles[9];
        }
        if (index == 10) {
          score = questionTitles[10];
        }
        if (index == 11) {
          score = questionTitles[11];
        }
        if (index == 12) {
          score = questionTitles[12];
        }
        if (index == 13) {
          score = questionTitles[13];
        }
        if (index == 14) {
          score = questionTitles[14];
        }
        if (index == 15) {
          score = questionTitles[15];
        }

        enterDiem.setText("Chúc mừng bạn đã hoàn thành câu hỏi của chương trình. Điểm của bạn là: " + score);

        dialogButtonChoiTiep.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View v) {
            Intent intent = new Intent(dautrung_play.this, dautrung_play.class);
            intent.putExtra("id", id);
            startActivity(intent);
            onDestroy();
            finish();
          }
        });

        dialogButtonThoat.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View v) {
            startActivity(new Intent(dautrung_play.this, Millionaire_1Activity.class));
            finish();
            onDestroy();
          }
        });

        dialogButtonLuuDiem.setOnClickListener(new SaveScoreListener(dautrung_play.this));

        d.show();
        // Cancelable is turned off after show, which overrides the earlier setCancelable(true).
        d.setCancelable(false);
        // Dismissing stops the end clip when sound is on and player still exists.
        d.setOnDismissListener(new DialogInterface.OnDismissListener() {

          @Override
          public void onDismiss(DialogInterface dialog) {
            if (((MilionaireApplication) getApplication()).soundEnabled && player != null) {

              player.stop();
            }
          }
        });
        // falls through: this dialog is shown directly, nothing is returned
      default:
        dialog = null;
        break;
    }
    return dialog;
  }

  /**
   * Cancels the timer and releases both players, setting them to null so the null checks in
   * onPause and onResume skip them.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (activeTimer != null) activeTimer.cancel();
    if (bgplayer != null) {
      bgplayer.release();
      bgplayer = null;
    }
    if (player != null) {
      player.release();
      player = null;
    }
  }

  /**
   * Pauses both players rather than releasing them, so onResume can continue them, and marks the
   * screen not visible.
   */
  @Override
  protected void onPause() {
    super.onPause();
    Log.d("PAUSE TAG", pendingDialog + "");
    if (bgplayer != null)
      if (bgplayer.isPlaying())
        bgplayer.pause();
    if (player != null)
      if (player.isPlaying())
        player.pause();
    visible = false;
  }

  /**
   * Continues audio when sound is on, with player left alone while muted. It starts a countdown if
   * none has begun, then reshows work cut off by a pause, according to questionActive and
   * pendingDialog.
   */
  @Override
  protected void onResume() {
    super.onResume();

    Log.d("RESUME TAG", pendingDialog + "");
    visible = true;
    if (((MilionaireApplication) getApplication()).soundEnabled) {

      if (bgplayer != null)
        if (!bgplayer.isPlaying())
          bgplayer.start();
      if (!muted && player != null)
        if (!player.isPlaying())
          player.start();
    }
    // With sound on, the first resume after onCreate still finds activeTimer null and the display
    // at "60", so the countdown starts here before the question clip completes.
    if (activeTimer == null) if (countdownView.getText().toString().equalsIgnoreCase("60")) {
      activeTimer = questionTimer;
      activeTimer.start();
    }
    if (!questionActive) showDialog(89);
    // Only pendingDialog values 1, 2 and 4 are acted on. Value 2 calls showAnswer or
    // announceAnswer again with the stored answer id, which replays the reveal clip from the
    // start.
    if (pendingDialog == 1) showDialog(7);
    else if (pendingDialog == 2) {
      if (((MilionaireApplication) getApplication()).soundEnabled) {
        showAnswer(questionNumber, answer);
      } else
        announceAnswer(questionNumber, answer);
    } else if (pendingDialog == 4) showDialog(8);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return super.onTouchEvent(event);
  }

  /**
   * Starts all seven frame animations on every focus change, including the first one after the
   * window appears; onClick and showAnswer restart only subsets.
   */
  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    questionNumberAnim.start();
    rewardAnim.start();
    fiftyAnim.start();
    quitAnim.start();
    phoneAnim.start();
    swapAnim.start();
    audienceAnim.start();
    super.onWindowFocusChanged(hasFocus);
  }


}
