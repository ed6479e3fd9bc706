/*
 * Dialog click handler for the audience lifeline: it turns audienceEnabled off, dismisses dialog 4
 * and marks audienceButton as used with ykien_off. With sound on it plays
 * sound_tro_giup_hoi_y_kien and shows dialog 7 from AudienceHelpCompletionListener when it ends;
 * with sound off it shows dialog 7 at once.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.media.MediaPlayer;

final class AudienceHelpListener implements OnClickListener {
    final dautrung_play parent;

    AudienceHelpListener(dautrung_play parent) {
        this.parent = parent;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.parent.audienceEnabled = false;
        // The shared dialog's buttons are disabled and restyled, then re-enabled with the full
        // background after dialog 4 is dismissed, leaving the dialog object enabled for its next
        // use.
        this.parent.dialog.setButtonsEnabled(false);
        this.parent.dialog.setPositiveBackground(R.drawable.btn_dialog_2);
        this.parent.dismissDialog(4);
        dautrung_play.markLifelineUsed(this.parent.audienceButton, R.drawable.ykien_off);
        this.parent.dialog.setButtonsEnabled(true);
        this.parent.dialog.setPositiveBackground(R.drawable.btn_dialog_full);
        if (((MilionaireApplication) this.parent.getApplication()).soundEnabled) {
            // pendingDialog is 1 while this sound plays; ReloadTrackListener and the answer
            // listeners set it back to 0.
            this.parent.pendingDialog =  1;
            this.parent.player.release();
            this.parent.player = MediaPlayer.create(this.parent, R.raw.sound_tro_giup_hoi_y_kien);
            this.parent.player.start();
            this.parent.player.setOnCompletionListener(new AudienceHelpCompletionListener(this));
        } else {
            this.parent.showDialog(7);
        }
    }
}
