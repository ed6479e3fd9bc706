/*
 * Handles the end of the playback it is attached to. It records in locked whether selectedAns
 * equals the current question's correct position, restarts the shared player, and blinks the
 * answer view at that position through a BlinkTask. It then hands the player to
 * AnswerCompletionListener, which reads locked to decide what follows.
 */
package vn.calvevik.trieuphuonline;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.widget.TextView;


final class AnswerPlayedListener implements OnCompletionListener {
    final dautrung_play parent;
    private final int index;

    AnswerPlayedListener(dautrung_play parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    public final void onCompletion(MediaPlayer mp) {
        if (this.parent.selectedAns == this.parent.questions.get(this.index).getCorrectPosition()) {
            this.parent.locked = true;
        } else {
            this.parent.locked = false;
        }
        // Restarts the player the activity already holds; no new sound is created here.
        this.parent.player.start();
        this.parent.blinkTask = new BlinkTask(this.parent);
        // Positions 1 to 4 map to views A to D; any other value creates the BlinkTask without
        // executing it.
        if (this.parent.questions.get(this.index).getCorrectPosition() == 1) {
            this.parent.blinkTask.execute(new TextView[]{this.parent.answerAView});
        } else if (this.parent.questions.get(this.index).getCorrectPosition() == 2) {
            this.parent.blinkTask.execute(new TextView[]{this.parent.answerBView});
        } else if (this.parent.questions.get(this.index).getCorrectPosition() == 3) {
            this.parent.blinkTask.execute(new TextView[]{this.parent.answerCView});
        } else if (this.parent.questions.get(this.index).getCorrectPosition() == 4) {
            this.parent.blinkTask.execute(new TextView[]{this.parent.answerDView});
        }
        // Attached after start, so the end of this playback is handled by
        // AnswerCompletionListener.
        this.parent.player.setOnCompletionListener(new AnswerCompletionListener(this));
    }
}
