package vn.calvevik.trieuphuonline;

import android.media.MediaPlayer;

final class EnableAnswersOnCompletionListener implements MediaPlayer.OnCompletionListener
{
    final playscreen_activity activity;
    
    EnableAnswersOnCompletionListener(playscreen_activity activity)
    {
        super();
        this.activity = activity;
    }

    /**
     * Answers become clickable only after the clip ends. hideAnswer runs after the reset, so
     * what it applies to removedA and removedB stays in place.
     */
    public final void onCompletion(MediaPlayer mp)
    {
        activity.answerAView.setClickable(true);
        activity.answerBView.setClickable(true);
        activity.answerCView.setClickable(true);
        activity.answerDView.setClickable(true);

        activity.hideAnswer(activity.removedA);
        activity.hideAnswer(activity.removedB);
    }

}
