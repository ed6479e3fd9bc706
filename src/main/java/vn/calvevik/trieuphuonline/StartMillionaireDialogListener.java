/*
 * Dialog button listener that leaves the play screen for Millionaire_1Activity: it starts that
 * activity with a new Intent kept in activity.intent, then finishes the play screen.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;
import android.content.Intent;

final class StartMillionaireDialogListener implements DialogInterface.OnClickListener
{
    final playscreen_activity activity;
    
    StartMillionaireDialogListener(playscreen_activity activity)
    {
        super();
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        activity.intent = new Intent(activity, Millionaire_1Activity.class);
        activity.startActivity(activity.intent);
        activity.finish();
    }
}
