/*
 * Stand-in for the GCM client library's GCMRegistrar, which is not served: only the members the app
 * calls. No push service is reached; register() makes a new id and hands it to the app's
 * GCMIntentService as GCM would.
 */
package com.google.android.gcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public final class GCMRegistrar {
	static final String PREFERENCES = "com.google.android.gcm";
	static final long ON_SERVER_LIFESPAN = 7L * 24 * 60 * 60 * 1000;

	/**
	 * Checks that the app's manifest is set up for GCM; the stand-in accepts every app.
	 */
	public static void checkManifest(Context context) {
	}

	/**
	 * The stored registration id, "" when the device is not registered.
	 */
	public static String getRegistrationId(Context context) {
		return prefs(context).getString("regId", "");
	}

	/**
	 * Sender ids are ignored and the id is saved at once; the real library sends them to GCM and
	 * saves the id only when GCM replies.
	 */
	public static void register(Context context, String... senderIds) {
		String regId = "APA91-" + UUID.randomUUID();
		prefs(context).edit().putString("regId", regId).commit();
		Intent intent = new Intent("com.google.android.c2dm.intent.REGISTRATION");
		intent.setClassName(context, context.getPackageName() + ".GCMIntentService");
		intent.putExtra("registration_id", regId);
		context.startService(intent);
	}

	public static void setRegisteredOnServer(Context context, boolean flag) {
		prefs(context).edit().putBoolean("onServer", flag)
				.putLong("onServerExpirationTime", System.currentTimeMillis() + ON_SERVER_LIFESPAN)
				.commit();
	}

	static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}
}
