package vn.calvevik.trieuphuonline;

import android.media.MediaPlayer;
import android.widget.TextView;

final class CheckAnswerSoundListener implements MediaPlayer.OnCompletionListener
{
    private final int index;
    final playscreen_activity activity;
    
    CheckAnswerSoundListener(playscreen_activity activity,  final int i)
    {
        super();
        this.activity = activity;
        index = i;
    }

    /**
     * Start is called on the same player, which restarts its clip from the beginning after
     * completion. No new MediaPlayer is created here.
     */
    public final void onCompletion(MediaPlayer mp)
    {
        if (activity.selectedIndex == activity.questions.get(index).getCorrectPosition())
        {
          //Win
            activity.answerCorrect=true;
        }
        else
        {
          //Lose
            activity.answerCorrect=false;
        }
        activity.soundPlayer.start();
        // The correct answer blinks on both outcomes.
        activity.blinkTask = new BlinkButtonTask(activity);
        if(activity.questions.get(index).getCorrectPosition() == 1)
            activity.blinkTask.execute(new TextView[]{activity.answerAView});
        else if( activity.questions.get(index).getCorrectPosition() == 2 )
            activity.blinkTask.execute(new TextView[]{activity.answerBView});
        else if( activity.questions.get(index).getCorrectPosition() == 3 )
             activity.blinkTask.execute(new TextView[]{activity.answerCView});
        else if( activity.questions.get(index).getCorrectPosition() == 4 )
            activity.blinkTask.execute(new TextView[]{activity.answerDView});
        // Replaces this listener on the same player, so this callback runs once per check.
        activity.soundPlayer.setOnCompletionListener(new AdvanceQuestionListener(this));
    }

}
