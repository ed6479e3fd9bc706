/*
 * Dismiss handler that halts the activity's player when soundEnabled is set and playback is
 * running; isPlaying is checked only after soundEnabled is true.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;

final class StopSoundOnDismissListener implements OnDismissListener {
    final dautrung_play parent;

    StopSoundOnDismissListener(dautrung_play parent) {
        this.parent = parent;
    }

    public final void onDismiss(DialogInterface dialog) {
        if (((MilionaireApplication) this.parent.getApplication()).soundEnabled && this.parent.player.isPlaying()) {
            this.parent.player.stop();
        }
    }
}
