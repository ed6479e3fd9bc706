/*
 * Carries out the fifty-fifty choice from dialog 2. It marks the lifeline as used, lets
 * useFiftyFifty act on the current question, shows the button as disabled with t50_off, shows a
 * short toast only when sound is off, and closes dialog 2.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;
import android.widget.Toast;

final class FiftyFiftyClickListener implements DialogInterface.OnClickListener
{
    final playscreen_activity activity;
    
    FiftyFiftyClickListener(playscreen_activity activity)
    {
        super();
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        activity.fiftyEnabled = false;

        activity.useFiftyFifty(activity.questions.get(activity.questionIndex));
        playscreen_activity.setImageDisabled(activity.fiftyButton, R.drawable.t50_off);

        if (!((MilionaireApplication)activity.getApplication()).soundEnabled)
        {
            Toast.makeText(activity, "Chương trình bỏ đi 2 phương án sai", Toast.LENGTH_SHORT).show();
        }
        activity.dismissDialog(2);
    }
}
