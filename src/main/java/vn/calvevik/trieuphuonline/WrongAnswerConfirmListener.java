/*
 * Confirmation handler for the lifeline tied to fiftyEnabled: it turns that flag off, passes the
 * current question's correct position to setFiftyFifty, marks fiftyButton used with t50_off and
 * dismisses dialog 2.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.widget.Toast;

final class WrongAnswerConfirmListener implements OnClickListener {
    final dautrung_play parent;

    WrongAnswerConfirmListener(dautrung_play parent) {
        this.parent = parent;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.parent.fiftyEnabled = false;
        // The correct position comes from column 7 of the current question's row, trimmed and
        // parsed, e.g. " 2" gives 2.
        this.parent.setFiftyFifty(Integer.parseInt(this.parent.data[this.parent.questionNumber][7].trim()));
        dautrung_play.markLifelineUsed(this.parent.fiftyButton, R.drawable.t50_off);
        // The toast appears only when sound is disabled.
        if (!((MilionaireApplication) this.parent.getApplication()).soundEnabled) {
            Toast.makeText(this.parent, "Chương trình bỏ đi 2 phương án sai", Toast.LENGTH_SHORT).show();
        }
        this.parent.dismissDialog(2);
    }
}
