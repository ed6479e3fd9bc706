package vn.calvevik.trieuphuonline;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gcm.GCMRegistrar;

import java.sql.Timestamp;

public class Millionaire_flash_screen extends Activity {
	Intent nextIntent;
	LinearLayout rootLayout;
	ImageView logoView;
	Animation logoAnimation;
	SplashWaitTask splashTimerTask;
	boolean started = false;
	int elapsedMs = 0;
	boolean finished = false;
	AsyncTask registerTask;
	NetworkChecker networkChecker;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.setContentView(R.layout.mbin_flash_layout);

		AppConfig.androidId = Settings.Secure.getString(getContentResolver(),
				Settings.Secure.ANDROID_ID);
		AppConfig.brandName = "VNGAME.VN";
		AppConfig.gameCode = "AILATRIEUPHU_ONLINE";
		networkChecker = new NetworkChecker(getApplicationContext()); //kiểm tra mạng
		if (networkChecker.isConnected()) {
			
			try {//GCM
				int android_version = Build.VERSION.SDK_INT;
			
				if (android_version< 8) {
		            throw new UnsupportedOperationException(
		                    "Device must be at least API Level " + 8
		                    + " (instead of " + android_version + ")");
		        }
			// make sure the device has the proper dependencies
		        		        
		        	PackageManager pm = this.getPackageManager();
		        	try {
		                pm.getPackageInfo("com.google.android.gsf", 0);
		            } catch (PackageManager.NameNotFoundException e) {
		                throw new UnsupportedOperationException(
		                        "Device does not have package com.google.android.gsf");
		            }
		        	GCMRegistrar.checkManifest(this);
		        // get the registration id

				AppConfig.gcmRegId = GCMRegistrar.getRegistrationId(this);
				if (AppConfig.gcmRegId.equals("")) { // check if it is already registered(da dang ki hay chua)
					GCMRegistrar.register(this, new String[] { "YOUR_GCM_SENDER_ID" }); // hàm đăng kí với GCM
				} else {
					// Device is already registered on GCM, check server.
					SharedPreferences prefs = getSharedPreferences(
					"com.google.android.gcm", MODE_PRIVATE);
					boolean registeredOnServer = prefs.getBoolean(
							"onServer", false);
					Log.v("GCMRegistrar", "Is registered on server: "
							+ registeredOnServer);
					if (registeredOnServer) {
						long expirationTime = prefs.getLong(
								"onServerExpirationTime",
								-1);
						if (System.currentTimeMillis() > expirationTime) { // nếu quá hạn thì đăng kí lại
							Log.v("GCMRegistrar", "flag expired on: "
									+ new Timestamp(expirationTime));
							registeredOnServer = false;
						}
					}

					if (!registeredOnServer) {
						GcmHelper.markRegisteredOnServer(Millionaire_flash_screen.this);
						// kích hoạt bg chạy GCM
					}

					registerTask = new GcmRegisterTask(registerTask,
							AppConfig.androidId, AppConfig.gcmRegId);
					registerTask.execute(new Void[] { null, null, null });
				}

			} catch (Exception e) {
				registerTask = new GcmRegisterTask(registerTask, AppConfig.androidId,
						AppConfig.gcmRegId);
				registerTask.execute(new Void[] { null, null, null });

			}
			
			
			
		} 
		
		rootLayout = (LinearLayout) findViewById(R.id.mbin_layout);
		rootLayout.setOnTouchListener(new SkipFlashTouchListener(this));
		logoView = (ImageView) findViewById(R.id.mbin_logo);
		logoAnimation = AnimationUtils.loadAnimation(this,
				R.anim.logo_fade_in_anim);
		splashTimerTask = new SplashWaitTask(this);
		splashTimerTask.execute(new Boolean[] { true });
		logoView.startAnimation(logoAnimation);
	}
	@Override
	protected void onPause() {
		super.onPause();
		if(splashTimerTask.getStatus()==AsyncTask.Status.RUNNING){
			splashTimerTask.cancel(true);
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		if(splashTimerTask.isCancelled()){
		nextIntent = new Intent(Millionaire_flash_screen.this,
				Millionaire_1Activity.class);
		startActivity(nextIntent);
		finish();}
	}
	
	
}
