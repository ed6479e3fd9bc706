/*
 * Stand-in for the GCM client library's GCMBaseIntentService, which is not served: it hands the
 * registration, message, deleted-messages and error intents to the app's callbacks.
 */
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class GCMBaseIntentService extends IntentService {

	protected GCMBaseIntentService(String... senderIds) {
		super("GCMIntentService");
	}

	/** Deleted messages on the server. */
	protected abstract void onDeletedMessages();

	/** Unregistered. */
	protected abstract void onUnregistered(Context context);

	/** A message. */
	protected abstract void onMessage(Context context, Intent intent);

	/** An error that retrying does not mend. */
	public abstract void onError(String errorId);

	/** An error worth retrying; true lets it be retried. */
	protected boolean onRecoverableError(Context context, String errorId) {
		return true;
	}

	/** Registered. */
	protected abstract void onRegistered(Context context, String registrationId);

	@Override
	protected void onHandleIntent(Intent intent) {
		String action = intent.getAction();
		if ("com.google.android.c2dm.intent.REGISTRATION".equals(action)) {
			String error = intent.getStringExtra("error");
			if (error == null && intent.hasExtra("unregistered")) {
				onUnregistered(this);
			} else if (error == null) {
				onRegistered(this, intent.getStringExtra("registration_id"));
			} else if ("SERVICE_NOT_AVAILABLE".equals(error)) {
				// This stub ignores the returned value and schedules no retry. The GCM library
				// retries with backoff when this returns true.
				onRecoverableError(this, error);
			} else {
				onError(error);
			}
		} else if ("com.google.android.c2dm.intent.RECEIVE".equals(action)) {
			if ("deleted_messages".equals(intent.getStringExtra("message_type"))) {
				onDeletedMessages();
			} else {
				onMessage(this, intent);
			}
		}
	}
}
