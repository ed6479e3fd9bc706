/*
 * Handles the positive button of the arena screen's dialog 12. It closes the dialog and sets
 * pendingDialog to 2, then settles the current question with showAnswer when sound is on or
 * announceAnswer when sound is off, passing 12 as the id.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

final class ConfirmDialog12Listener implements OnClickListener {
    final dautrung_play parent;

    ConfirmDialog12Listener(dautrung_play parent) {
        this.parent = parent;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.parent.dismissDialog(12);
        this.parent.pendingDialog = 2;
        if (((MilionaireApplication) this.parent.getApplication()).soundEnabled) {
            this.parent.showAnswer(this.parent.questionNumber, 12);
        } else {
            this.parent.announceAnswer(this.parent.questionNumber, 12);
        }
    }
}
