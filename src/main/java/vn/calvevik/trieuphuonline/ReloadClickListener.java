package vn.calvevik.trieuphuonline;

import android.content.DialogInterface;

final class ReloadClickListener implements DialogInterface.OnClickListener 
{
	final Millionaire_1Activity activity;
	
	ReloadClickListener(Millionaire_1Activity activity)
	{
		super();
		this.activity = activity;
	}
	
	public final void onClick(DialogInterface dialog, int which) 
	{
		// The restart logic is delegated to Millionaire_1Activity.restartActivity.
		Millionaire_1Activity.restartActivity(activity);
	}
}
