package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;

final class StopSoundOnDismissListener implements OnDismissListener {
    final /* synthetic */ dautrung_play parent;

    StopSoundOnDismissListener(dautrung_play trieuphu) {
        this.parent = trieuphu;
    }

    public final void onDismiss(DialogInterface dialog) {
        if (((MilionaireApplication) this.parent.getApplication()).soundEnabled && this.parent.player.isPlaying()) {
            this.parent.player.stop();
        }
    }
}
