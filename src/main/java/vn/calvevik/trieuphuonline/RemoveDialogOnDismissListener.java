/*
 * When a dialog closes, it discards the cached dialog 1 with removeDialog so the next
 * showDialog(1) builds it again, and if soundPaused is set, clears it and shows questionIndex + 1.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;

final class RemoveDialogOnDismissListener implements DialogInterface.OnDismissListener
{
    final playscreen_activity activity;
    
    RemoveDialogOnDismissListener(playscreen_activity activity)
    {
        super();
        this.activity = activity;
    }

    public final void onDismiss(DialogInterface dialog) 
    { 
        activity.removeDialog(1);
        if(activity.soundPaused == true )
        {
            activity.soundPaused = false;
            activity.showQuestion(activity.questionIndex + 1);
        }
    }
}
