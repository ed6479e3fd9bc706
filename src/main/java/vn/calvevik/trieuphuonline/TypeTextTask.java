/*
 * Reveals the four answer texts one at a time from a background thread. onPreExecute blanks all
 * four views; each pass then waits 500 ms, or 2.5 s when answerLocked is false, and publishes the
 * next string. onProgressUpdate uses count to pick the view, and it makes that view clickable only
 * when answerLocked is false.
 */
package vn.calvevik.trieuphuonline;

import android.os.AsyncTask;
import android.util.Log;

final class TypeTextTask extends AsyncTask
{
    final playscreen_activity activity;

    /**
     * Incremented on the worker thread and read on the UI thread. It counts passes in order, so
     * updates go 1 to answerAView through 4 to answerDView; for example, the third string arrives
     * with count 3 and goes to answerCView.
     */
    int count = 0;

    TypeTextTask(playscreen_activity activity)
    {
    	super();
    	this.activity = activity;
    }

    private Boolean typeText(String... params)
    {
        // params must hold four strings in A to D order; with fewer, the out-of-range index
        // throws, and the catch below ends the loop early.
        for(int i=0; i<4; i++)
        {
            try
            {
            	if (!isCancelled())
            	{
            		if (!activity.answerLocked)
            		{
            			Log.d("TEXT SHOW ", "NO SHOW MORE");
            			// cancel(true) interrupts these sleeps, and the resulting
            			// InterruptedException is caught below, which stops the loop.
            			Thread.sleep(2000);
            		}
            		
					Thread.sleep(500);
					count++;
	        		// Cancellation is checked again after the sleeps, so a task cancelled while it
	        		// was waiting publishes nothing more.
	        		if (!isCancelled()) publishProgress(new String[]{params[i]});
            	}
            }
            catch (Exception e)
            {
            	e.printStackTrace();
            	break;
            }
        }
        return null;
    }

    @Override
    protected final Object doInBackground(Object... params)
    {
        return typeText((String[]) params);
    }

    @Override
    protected final void onPostExecute(Object result)
    {
    }
    
    @Override
    protected final void onPreExecute()
    {
    	activity.answerAView.setText("");
    	activity.answerBView.setText("");
    	activity.answerCView.setText("");
    	activity.answerDView.setText("");
    }
    
    @Override
    protected final void onProgressUpdate(Object... progressReport)
    {
    	String[] params = (String[]) progressReport;
    	Log.d("TEXT SHOW ",  params[0]+"");
    	Log.d("TEXT SHOW ",  count+"");
    	if(count==1)
    	{
    		activity.answerAView.setText(params[0]);
    		if (!activity.answerLocked) activity.answerAView.setClickable(true);
    	}
    	else if(count==2)
    	{
    		activity.answerBView.setText(params[0]);
    		if (!activity.answerLocked) activity.answerBView.setClickable(true);
    	}
    	else if(count==3)
    	{
    		activity.answerCView.setText(params[0]);
    		if (!activity.answerLocked) activity.answerCView.setClickable(true);
    	}
    	else if(count==4)
    	{
    		activity.answerDView.setText(params[0]);
    		if (!activity.answerLocked) activity.answerDView.setClickable(true);
    	}
    }
    
}
