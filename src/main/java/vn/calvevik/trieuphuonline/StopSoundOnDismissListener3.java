/*
 * Dismiss listener that stops soundPlayer when sound is enabled and the player is playing. With
 * sound disabled, soundPlayer is never read, so a null player causes no error then.
 */
package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;

final class StopSoundOnDismissListener3 implements DialogInterface.OnDismissListener
{
    final playscreen_activity activity;
    
    StopSoundOnDismissListener3(playscreen_activity activity)
    {
        super();
        this.activity = activity;
    }

    public final void onDismiss(DialogInterface dialog) 
    {
        if(((MilionaireApplication)activity.getApplication()).soundEnabled) 
        {
            if(activity.soundPlayer.isPlaying())
            {
                activity.soundPlayer.stop();
            }
        }
    }

}
