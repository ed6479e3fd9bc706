/*
 * Opens, through any app that handles ACTION_VIEW, the site that matches randomIndex, the same
 * index AdAnimationTask uses to pick the ad image.
 */
package vn.calvevik.trieuphuonline;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenWebsiteListener implements View.OnClickListener {
	final Millionaire_1Activity activity;

	OpenWebsiteListener(Millionaire_1Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// If randomIndex is not 1, 2 or 3, url stays empty and the intent carries an empty Uri.
		String url = "";
		if (activity.randomIndex == 3) {
			url = "http://partner-a.example";
		} else 		if (activity.randomIndex == 1) {
			url = "http://partner-b.example";
		} else 	if (activity.randomIndex == 2) {
			url = "http://partner-c.example";
		}
		Intent inte = new Intent(Intent.ACTION_VIEW);
		Uri uri = Uri.parse(url);
		inte.setData(uri);
		activity.startActivity(inte);
	}
}
