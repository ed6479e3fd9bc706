package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;

final class ResultDialogDismissListener implements OnDismissListener {
    final /* synthetic */ dautrung_play parent;

    ResultDialogDismissListener(dautrung_play trieuphu) {
        this.parent = trieuphu;
    }

    public final void onDismiss(DialogInterface dialog) {
        this.parent.removeDialog(1);
        if (this.parent.muted) {
            this.parent.muted =  false;
            this.parent.loadQuestion(this.parent.questionNumber + 1);
        }
    }
}
