/*
 * View click listener that starts a new playscreen_activity and finishes the current one, so play
 * begins again in a fresh instance of the activity.
 */
package vn.calvevik.trieuphuonline;

import android.content.Intent;
import android.view.View;

final class RestartPlayscreenClickListener implements View.OnClickListener
{
	final playscreen_activity activity;
	
    RestartPlayscreenClickListener(playscreen_activity activity)
    {
            super();
            this.activity = activity;
    }

    public final void onClick(View v)
    {
    	activity.intent = new Intent(activity, playscreen_activity.class);
    	activity.startActivity(activity.intent);
    	activity.finish();
    }
}
