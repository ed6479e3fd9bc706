/*
 * View click listener that opens Millionaire_1Activity and then finishes the play screen, keeping
 * the started Intent in activity.intent.
 */
package vn.calvevik.trieuphuonline;

import android.content.Intent;
import android.view.View;

final class OpenMillionaireClickListener implements View.OnClickListener
{
	final playscreen_activity activity;
	
    OpenMillionaireClickListener(playscreen_activity activity)
    {
            super();
            this.activity = activity;
    }

    public final void onClick(View v)
    {
    	activity.intent = new Intent(activity, Millionaire_1Activity.class);
    	activity.startActivity(activity.intent);
    	activity.finish();
    }
}
