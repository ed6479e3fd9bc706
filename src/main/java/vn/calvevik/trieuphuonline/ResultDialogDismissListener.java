/*
 * When dialog 1 is dismissed, removes it so it is rebuilt next time and, if muted was set by the
 * answer listeners after index 4 or 9, loads the next question.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;

final class ResultDialogDismissListener implements OnDismissListener {
    final dautrung_play parent;

    ResultDialogDismissListener(dautrung_play parent) {
        this.parent = parent;
    }

    public final void onDismiss(DialogInterface dialog) {
        this.parent.removeDialog(1);
        if (this.parent.muted) {
            // muted is cleared before loading, so a later dismissal of dialog 1 does not advance
            // again.
            this.parent.muted =  false;
            this.parent.loadQuestion(this.parent.questionNumber + 1);
        }
    }
}
