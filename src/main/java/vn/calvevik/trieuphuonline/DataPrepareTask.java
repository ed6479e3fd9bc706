/*
 * Opens and then closes a readable database through DatabaseHelper on a background thread, so
 * whatever the helper does on first open runs off the UI thread. Meanwhile a non-cancelable
 * progress dialog blocks the screen until onPostExecute dismisses it.
 */
package vn.calvevik.trieuphuonline;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import vn.norrorix.altp.database.DatabaseHelper;

final class DataPrepareTask extends AsyncTask {
	final Millionaire_1Activity activity;

	DataPrepareTask(Millionaire_1Activity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		(new DatabaseHelper(activity)).getReadableDatabase().close();
		return null;
	}

	@Override
	protected final void onPostExecute(Object obj) {
		super.onPostExecute(obj);
		// onPreExecute stores the dialog on the activity; this check skips dismissing it when it
		// is null or already hidden.
		if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
	}

	@Override
	protected final void onPreExecute() {
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.setTitle("Chuẩn bị dữ liệu...");
		activity.progressDialog.setMessage("Xin vui lòng đợi...");
		activity.progressDialog.show();
	}
}
