/*
 * When the sound it is attached to finishes, makes all four answer views clickable again and then
 * calls disableAnswer with rand1 and rand2, so the two answers held there stay unavailable after
 * the re-enable.
 */
package vn.calvevik.trieuphuonline;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

final class EnableButtonsListener implements OnCompletionListener {
    final dautrung_play parent;

    EnableButtonsListener(dautrung_play parent) {
        this.parent = parent;
    }

    public final void onCompletion(MediaPlayer mp) {
        this.parent.answerAView.setClickable(true);
        this.parent.answerBView.setClickable(true);
        this.parent.answerCView.setClickable(true);
        this.parent.answerDView.setClickable(true);
        this.parent.disableAnswer(this.parent.rand1);
        this.parent.disableAnswer(this.parent.rand2);
    }
}
