package vn.calvevik.trieuphuonline;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.widget.TextView;

final class AnswerSoundListener implements OnCompletionListener {
    final /* synthetic */ dautrung_play parent;
    private final /* synthetic */ int val$index;

    AnswerSoundListener(dautrung_play trieuphu, int i) {
        this.parent = trieuphu;
        this.val$index = i;
    }

    public final void onCompletion(MediaPlayer mp) {
        this.parent.player.release();
        if (this.parent.selectedAns == Integer.parseInt(this.parent.data[this.val$index][7].trim())) {
            this.parent.locked = true;
            if (Integer.parseInt(this.parent.data[this.val$index][7].trim()) == 1) {
                dautrung_play trieuphu = this.parent;
                dautrung_play trieuphu2 = this.parent;
                dautrung_play trieuphu3 = this.parent;
                trieuphu.player = MediaPlayer.create(trieuphu2, dautrung_play.randomElement(dautrung_play.winSoundOne));
            } else if (Integer.parseInt(this.parent.data[this.val$index][7].trim()) == 2) {
                dautrung_play trieuphu4 = this.parent;
                dautrung_play trieuphu5 = this.parent;
                dautrung_play trieuphu6 = this.parent;
                trieuphu4.player = MediaPlayer.create(trieuphu5, dautrung_play.randomElement(dautrung_play.winSoundTwo));
            } else if (Integer.parseInt(this.parent.data[this.val$index][7].trim()) == 3) {
                dautrung_play trieuphu7 = this.parent;
                dautrung_play trieuphu8 = this.parent;
                dautrung_play trieuphu9 = this.parent;
                trieuphu7.player = MediaPlayer.create(trieuphu8, dautrung_play.randomElement(dautrung_play.winSoundThree));
            } else if (Integer.parseInt(this.parent.data[this.val$index][7].trim()) == 4) {
                dautrung_play trieuphu10 = this.parent;
                dautrung_play trieuphu11 = this.parent;
                dautrung_play trieuphu12 = this.parent;
                trieuphu10.player = MediaPlayer.create(trieuphu11, dautrung_play.randomElement(dautrung_play.winSoundFour));
            }
        } else {
            this.parent.locked = false;
            if (Integer.parseInt(this.parent.data[this.val$index][7].trim()) == 1) {
                this.parent.player = MediaPlayer.create(this.parent, (int) R.raw.lose_a);
            } else if (Integer.parseInt(this.parent.data[this.val$index][7].trim()) == 2) {
                this.parent.player = MediaPlayer.create(this.parent, (int) R.raw.lose_b);
            } else if (Integer.parseInt(this.parent.data[this.val$index][7].trim()) == 3) {
                this.parent.player = MediaPlayer.create(this.parent, (int) R.raw.lose_c);
            } else if (Integer.parseInt(this.parent.data[this.val$index][7].trim()) == 4) {
                dautrung_play trieuphu13 = this.parent;
                dautrung_play trieuphu14 = this.parent;
                dautrung_play trieuphu15 = this.parent;
                trieuphu13.player = MediaPlayer.create(trieuphu14, dautrung_play.randomElement(dautrung_play.loseSoundFour));
            }
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        this.parent.player.start();
        this.parent.answerTask = new BlinkTask(this.parent, (byte) 0);
        if (Integer.parseInt(this.parent.data[this.val$index][7].trim()) == 1) {
            this.parent.answerTask.execute(new TextView[]{this.parent.answerAView});
        } else if (Integer.parseInt(this.parent.data[this.val$index][7].trim()) == 2) {
            this.parent.answerTask.execute(new TextView[]{this.parent.answerBView});
        } else if (Integer.parseInt(this.parent.data[this.val$index][7].trim()) == 3) {
            this.parent.answerTask.execute(new TextView[]{this.parent.answerCView});
        } else if (Integer.parseInt(this.parent.data[this.val$index][7].trim()) == 4) {
            this.parent.answerTask.execute(new TextView[]{this.parent.answerDView});
        }
        this.parent.player.setOnCompletionListener(new AnswerResultListener(this));
    }
}
