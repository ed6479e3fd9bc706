/*
 * Flashes one answer view by swapping its background between two drawables on a background thread,
 * five times 200 ms apart. CheckAnswerSoundListener and PlayResultSoundListener start it on the
 * correct answer's view and keep it in activity.blinkTask.
 */
package vn.calvevik.trieuphuonline;

import android.os.AsyncTask;
import android.widget.TextView;

final class BlinkButtonTask extends AsyncTask
{
    final playscreen_activity activity;

    /**
     * Flipped on the worker thread and read by onProgressUpdate on the UI thread; the value passed
     * to publishProgress is not used.
     */
    boolean visible = true;
    TextView view;

    BlinkButtonTask(playscreen_activity activity)
    {
    	super();
    	this.activity = activity;
    }

    private Boolean blink(TextView... params)
    {
        view = params[0];
        // Starting from true, the five passes publish true, false, true, false, true over about
        // one second.
        for(int i=0; i<5; i++)
        {
            publishProgress(new Boolean[]{visible});
            
            try
            {
                Thread.sleep(200);
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }
            visible = !visible;
        }
        return visible;
    }

    @Override
    protected final Object doInBackground(Object... params)
    {
        return blink((TextView[]) params);
    }

    @Override
    protected final void onPostExecute(Object result)
    {
        // Whatever the last flash showed, the view ends on play_btn_3 if the activity is still
        // resumed.
        if (activity.resumed) view.setBackgroundResource(R.drawable.play_btn_3);
    }
    
    @Override
    protected final void onProgressUpdate(Object... progressReport)
    {
        if (activity.resumed)
        {
	        if (visible) view.setBackgroundResource(R.drawable.play_btn_3);
	        else view.setBackgroundResource(R.drawable.play_btn_1);
        }
    }

}
