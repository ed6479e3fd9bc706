/*
 * Runs when the sound playing after an answer is picked ends. It reads the correct position from
 * column 7 of the current row of data, compares it with selectedAns to set locked, and creates a
 * result sound: a random pick from the win array for that position, or the lose sound for that
 * position. After a one-second pause it starts that sound, blinks the correct answer view with a
 * BlinkTask, and chains AnswerResultListener, which acts on locked when the sound ends.
 */
package vn.calvevik.trieuphuonline;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.widget.TextView;

final class AnswerSoundListener implements OnCompletionListener {
    final dautrung_play parent;
    /**
     * Row of data whose column 7 is parsed on every branch below.
     */
    private final int index;

    AnswerSoundListener(dautrung_play parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    public final void onCompletion(MediaPlayer mp) {
        this.parent.player.release();
        // Column 7 is trimmed and parsed as an int, so " 3 " becomes 3; a non-numeric value throws
        // NumberFormatException out of onCompletion.
        if (this.parent.selectedAns == Integer.parseInt(this.parent.data[this.index][7].trim())) {
            this.parent.locked = true;
            // Win sounds come at random from the array for the correct position, so two wins at
            // the same position can sound different.
            if (Integer.parseInt(this.parent.data[this.index][7].trim()) == 1) {
                this.parent.player = MediaPlayer.create(this.parent, dautrung_play.randomElement(dautrung_play.winSoundOne));
            } else if (Integer.parseInt(this.parent.data[this.index][7].trim()) == 2) {
                this.parent.player = MediaPlayer.create(this.parent, dautrung_play.randomElement(dautrung_play.winSoundTwo));
            } else if (Integer.parseInt(this.parent.data[this.index][7].trim()) == 3) {
                this.parent.player = MediaPlayer.create(this.parent, dautrung_play.randomElement(dautrung_play.winSoundThree));
            } else if (Integer.parseInt(this.parent.data[this.index][7].trim()) == 4) {
                this.parent.player = MediaPlayer.create(this.parent, dautrung_play.randomElement(dautrung_play.winSoundFour));
            }
        } else {
            this.parent.locked = false;
            // On a wrong pick the lose sound still follows the correct position, not selectedAns;
            // positions 1 to 3 use fixed resources and 4 draws from loseSoundFour.
            if (Integer.parseInt(this.parent.data[this.index][7].trim()) == 1) {
                this.parent.player = MediaPlayer.create(this.parent, R.raw.lose_a);
            } else if (Integer.parseInt(this.parent.data[this.index][7].trim()) == 2) {
                this.parent.player = MediaPlayer.create(this.parent, R.raw.lose_b);
            } else if (Integer.parseInt(this.parent.data[this.index][7].trim()) == 3) {
                this.parent.player = MediaPlayer.create(this.parent, R.raw.lose_c);
            } else if (Integer.parseInt(this.parent.data[this.index][7].trim()) == 4) {
                this.parent.player = MediaPlayer.create(this.parent, dautrung_play.randomElement(dautrung_play.loseSoundFour));
            }
        }
        // Pauses one second between the end of the previous sound and the start of the result
        // sound.
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        this.parent.player.start();
        // A new BlinkTask is made each time because an AsyncTask instance can be executed only
        // once.
        this.parent.blinkTask = new BlinkTask(this.parent);
        if (Integer.parseInt(this.parent.data[this.index][7].trim()) == 1) {
            this.parent.blinkTask.execute(new TextView[]{this.parent.answerAView});
        } else if (Integer.parseInt(this.parent.data[this.index][7].trim()) == 2) {
            this.parent.blinkTask.execute(new TextView[]{this.parent.answerBView});
        } else if (Integer.parseInt(this.parent.data[this.index][7].trim()) == 3) {
            this.parent.blinkTask.execute(new TextView[]{this.parent.answerCView});
        } else if (Integer.parseInt(this.parent.data[this.index][7].trim()) == 4) {
            this.parent.blinkTask.execute(new TextView[]{this.parent.answerDView});
        }
        // AnswerResultListener reaches the activity through this listener's parent and uses the
        // locked value set above.
        this.parent.player.setOnCompletionListener(new AnswerResultListener(this));
    }
}
