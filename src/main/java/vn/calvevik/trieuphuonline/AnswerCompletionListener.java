/*
 * Runs when the playback started by AnswerPlayedListener ends: it releases the shared player,
 * cancels the answer blink and chooses the next step from locked. A correct pick loads the next
 * question, or goes through dialog 1 after question indices 4 and 9, or shows dialog 87 once index
 * 14 is reached; a wrong pick shows dialog 89.
 */
package vn.calvevik.trieuphuonline;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

final class AnswerCompletionListener implements OnCompletionListener {
    final AnswerPlayedListener parent;

    AnswerCompletionListener(AnswerPlayedListener answerPlayedListener) {
        this.parent = answerPlayedListener;
    }

    public final void onCompletion(MediaPlayer mp) {
        this.parent.parent.player.release();
        // The field is cleared right after release, so it never holds the released instance.
        this.parent.parent.player = null;
        this.parent.parent.blinkTask.cancel(true);
        this.parent.parent.pendingDialog =  0;
        if (this.parent.parent.locked) {
            // With questionNumber 14, 14 + 1 is not below 15, so dialog 87 is shown instead of
            // loading another question.
            if (this.parent.parent.questionNumber + 1 < 15) {
                // after questions 5 and 10 a dialog is shown before the next question
                if (this.parent.parent.questionNumber != 4 && this.parent.parent.questionNumber != 9) {
                    this.parent.parent.loadQuestion(this.parent.parent.questionNumber + 1);
                    return;
                }
                // muted makes ResultDialogDismissListener load the next question when dialog 1 is
                // dismissed; e.g. questionNumber 4 reaches question 5 only after that dismissal.
                this.parent.parent.muted =  true;
                this.parent.parent.showDialog(1);
                return;
            }
            this.parent.parent.showDialog(87);
            return;
        }
        this.parent.parent.showDialog(89);
    }
}
