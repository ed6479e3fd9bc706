package vn.calvevik.trieuphuonline;

import android.app.Application;

import java.util.ArrayList;

public class MilionaireApplication extends Application {
	public ArrayList itemList;
	public Boolean soundEnabled = true;
	public Boolean startupDone = false;

	@Override
	public void onCreate() {
		super.onCreate();
		itemList = new ArrayList();
	}
}
