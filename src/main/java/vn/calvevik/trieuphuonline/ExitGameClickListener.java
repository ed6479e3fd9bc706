/*
 * Dialog button listener that sets the application's startupDone flag to false and then finishes
 * the menu activity; the flag is cleared before finish is called.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;

final class ExitGameClickListener implements DialogInterface.OnClickListener
{
    final Millionaire_1Activity activity;
    
    ExitGameClickListener(Millionaire_1Activity activity)
    {
        super();
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        ((MilionaireApplication) activity.getApplication()).startupDone = false;
        activity.finish();
    }
}
