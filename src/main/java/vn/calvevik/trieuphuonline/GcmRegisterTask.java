/*
 * Background task that sends one device registration. It passes the stored deviceId and regId,
 * together with AppConfig's game code and brand name, to GcmHelper.sendRegistration. When it
 * finishes it clears its pendingTask reference on the UI thread.
 */
package vn.calvevik.trieuphuonline;

import android.os.AsyncTask;
import android.util.Log;

public final class GcmRegisterTask extends AsyncTask<Void, Void, Void> {

	public String deviceId;
	public String regId;
	AsyncTask pendingTask;

	public GcmRegisterTask(AsyncTask pendingTask, String deviceId, String regId) {
		this.regId = regId;
		this.deviceId = deviceId;
		this.pendingTask = pendingTask;
	}

	private Void registerDevice() {
		GcmHelper.sendRegistration(deviceId, regId, AppConfig.gameCode, AppConfig.brandName);
		Log.d("Xong Task One", "ok");
		return null;
	}

	@Override
	protected final Void doInBackground(Void... aVoid) {
		return registerDevice();
	}

	@Override
	protected final void onPostExecute(Void aVoid) {
		pendingTask = null;
	}
}
