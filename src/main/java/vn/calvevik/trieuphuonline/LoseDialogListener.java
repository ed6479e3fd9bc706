/*
 * Shows dialog 89 when the sound_chiatay playback that AnswerResultListener starts after a wrong
 * pick finishes, reaching the activity through two parent links.
 */
package vn.calvevik.trieuphuonline;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

final class LoseDialogListener implements OnCompletionListener {
    final AnswerResultListener parent;

    LoseDialogListener(AnswerResultListener answerResultListener) {
        this.parent = answerResultListener;
    }

    public final void onCompletion(MediaPlayer mp) {
        this.parent.parent.parent.showDialog(89);
    }
}
