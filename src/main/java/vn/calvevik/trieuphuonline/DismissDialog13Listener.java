package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

final class DismissDialog13Listener implements OnClickListener {
    final /* synthetic */ dautrung_play parent;

    DismissDialog13Listener(dautrung_play trieuphu) {
        this.parent = trieuphu;
    }

    public final void onClick(DialogInterface dialog, int which) {
        if (((MilionaireApplication) this.parent.getApplication()).soundEnabled && this.parent.player.isPlaying()) {
            this.parent.player.stop();
        }
        this.parent.dismissDialog(13);
    }
}
