/*
 * Runs when the current soundPlayer clip ends, judging the question at index. It releases the
 * player, stores in answerCorrect whether selectedIndex matches the question's correct position,
 * and loads a win or lose clip chosen by that position, with randomElement picking from the sound
 * arrays. After a one second pause it starts the clip, blinks the correct answer's view, and hands
 * the next completion to NextQuestionListener.
 */
package vn.calvevik.trieuphuonline;

import android.media.MediaPlayer;
import android.widget.TextView;

final class PlayResultSoundListener implements MediaPlayer.OnCompletionListener
{
    private final int index;
    final playscreen_activity activity;
    
    PlayResultSoundListener(playscreen_activity activity,  int index)
    {
        super();
        this.activity = activity;
        this.index = index;
    }

    public final void onCompletion(MediaPlayer mp) 
    {
        // From here until one of the create calls below assigns a new player, soundPlayer still
        // refers to the released one.
        activity.soundPlayer.release();
        
        // The outcome goes into answerCorrect, which NextQuestionListener reads later to choose
        // between advancing and losing.
        if (activity.selectedIndex == activity.questions.get(index).getCorrectPosition())
        {
          //Win
            activity.answerCorrect=true;
          ///play
            if( activity.questions.get(index).getCorrectPosition() == 1 )
            {
                activity.soundPlayer = MediaPlayer.create(activity, playscreen_activity.randomElement(playscreen_activity.winSoundOne));
            }
            else if( activity.questions.get(index).getCorrectPosition() == 2 )
            {
                activity.soundPlayer = MediaPlayer.create(activity, playscreen_activity.randomElement(playscreen_activity.winSoundTwo));
            }
            else if( activity.questions.get(index).getCorrectPosition() == 3 )
            {
                activity.soundPlayer = MediaPlayer.create(activity, playscreen_activity.randomElement(playscreen_activity.winSoundThree));
            }
            else if( activity.questions.get(index).getCorrectPosition() == 4 )
            {
                activity.soundPlayer = MediaPlayer.create(activity, playscreen_activity.randomElement(playscreen_activity.winSoundFour));
            }
        }
        else
        {
          //Lose
            activity.answerCorrect=false;
          ///play
            if( activity.questions.get(index).getCorrectPosition() == 1 )
            {
                activity.soundPlayer = MediaPlayer.create(activity, R.raw.lose_a);
            }
            else if( activity.questions.get(index).getCorrectPosition() == 2 )
            {
                activity.soundPlayer = MediaPlayer.create(activity, R.raw.lose_b);
            }
            else if( activity.questions.get(index).getCorrectPosition() == 3 )
            {
                activity.soundPlayer = MediaPlayer.create(activity, R.raw.lose_c);
            }
            else if( activity.questions.get(index).getCorrectPosition() == 4 )
            {
                activity.soundPlayer = MediaPlayer.create(activity, playscreen_activity.randomElement(playscreen_activity.loseSoundFour));
            }
        }
        try 
        {
                  // The second of silence comes before the clip starts; an interrupt only cuts the
                  // pause short, and start still runs.
                  Thread.sleep(1000);
        } 
        catch (InterruptedException e)
        {
                  e.printStackTrace();
        }
        activity.soundPlayer.start();
        activity.blinkTask = new BlinkButtonTask(activity);
        // The correct answer's view blinks in both outcomes, so after a wrong pick the player
        // still sees the right answer.
        if(activity.questions.get(index).getCorrectPosition() == 1)
            activity.blinkTask.execute(new TextView[]{activity.answerAView});
        else if( activity.questions.get(index).getCorrectPosition() == 2 )
            activity.blinkTask.execute(new TextView[]{activity.answerBView});
        else if( activity.questions.get(index).getCorrectPosition() == 3 )
             activity.blinkTask.execute(new TextView[]{activity.answerCView});
        else if( activity.questions.get(index).getCorrectPosition() == 4 )
            activity.blinkTask.execute(new TextView[]{activity.answerDView});
        // NextQuestionListener reads the answerCorrect set above and reaches the activity through
        // this object's activity field.
        activity.soundPlayer.setOnCompletionListener(new NextQuestionListener(this));
    }

}
