/*
 * Shows dialog 7 when the sound started by AudienceHelpListener finishes, so the dialog appears
 * only after that sound has played through.
 */
package vn.calvevik.trieuphuonline;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

final class AudienceHelpCompletionListener implements OnCompletionListener {
    final AudienceHelpListener parent;

    AudienceHelpCompletionListener(AudienceHelpListener audienceHelpListener) {
        this.parent = audienceHelpListener;
    }

    public final void onCompletion(MediaPlayer mp) {
        this.parent.parent.showDialog(7);
    }
}
