/*
 * Builds the top-ten ranking dialog. One ApiClient request fetches an XML document from a fixed
 * address. Ten name views and ten score views are then filled from the username and score elements
 * at indexes 0 to 9, and the dialog is shown. Two paths clear the flag again: the exit button's
 * DismissScoreDialogListener, and the cancel listener for Back.
 */
package vn.calvevik.trieuphuonline;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import org.w3c.dom.Document;

/**
 * Opens the ranking dialog on touch. rankingDialogOpen stops a second dialog from opening until the
 * dialog is closed or cancelled.
 */
final class ScoreDialogTouchListener implements View.OnTouchListener {
	final Millionaire_1Activity activity;

	ScoreDialogTouchListener(Millionaire_1Activity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// A touch that arrives while the flag is set skips everything and just returns false.
		if (!activity.rankingDialogOpen) {
			// The flag is set before any building, so a touch that comes in while this dialog is
			// being built can't start a second one.
			activity.rankingDialogOpen = true;
			final Dialog dialog = new Dialog(activity);

			// Because the dialog is cancelable, Back cancels it, and that runs the cancel listener
			// set below.
			dialog.setCancelable(true);
			// requestWindowFeature has to come before setContentView; calling it after content is
			// added throws.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.xephang);
			// These views come from the xephang layout, and findViewById returns null for any id
			// the layout lacks.
			Button exitButton = (Button) dialog.findViewById(R.id.btnexit);
			TextView name1 = (TextView) dialog.findViewById(R.id.t1);
			TextView name2 = (TextView) dialog.findViewById(R.id.t2);
			TextView name3 = (TextView) dialog.findViewById(R.id.t3);
			TextView name4 = (TextView) dialog.findViewById(R.id.t4);
			TextView name5 = (TextView) dialog.findViewById(R.id.t5);
			TextView name6 = (TextView) dialog.findViewById(R.id.t6);
			TextView name7 = (TextView) dialog.findViewById(R.id.t7);
			TextView name8 = (TextView) dialog.findViewById(R.id.t8);
			TextView name9 = (TextView) dialog.findViewById(R.id.t9);
			TextView name10 = (TextView) dialog.findViewById(R.id.t10);
			TextView diem1 = (TextView) dialog.findViewById(R.id.d1);
			TextView diem2 = (TextView) dialog.findViewById(R.id.d2);
			TextView diem3 = (TextView) dialog.findViewById(R.id.d3);
			TextView diem4 = (TextView) dialog.findViewById(R.id.d4);
			TextView diem5 = (TextView) dialog.findViewById(R.id.d5);
			TextView diem6 = (TextView) dialog.findViewById(R.id.d6);
			TextView diem7 = (TextView) dialog.findViewById(R.id.d7);
			TextView diem8 = (TextView) dialog.findViewById(R.id.d8);
			TextView diem9 = (TextView) dialog.findViewById(R.id.d9);
			TextView diem10 = (TextView) dialog.findViewById(R.id.d10);
			// One fetch serves both loops below; the document is read twenty times, not fetched
			// again.
			Document document = ApiClient.parseXml(ApiClient.fetch("http://download.partner-b.example/api?g=100001&type=5&a=3331383835&r=3188"));
			// Index n fills row n+1, so index 0 is row 1 and index 9 is row 10. Each name and
			// score pair shares an index, and every value is trimmed.
			name1.setText(ApiClient.getTagValue(document, "username", 0).trim());
			name2.setText(ApiClient.getTagValue(document, "username", 1).trim());
			name3.setText(ApiClient.getTagValue(document, "username", 2).trim());
			name4.setText(ApiClient.getTagValue(document, "username", 3).trim());
			name5.setText(ApiClient.getTagValue(document, "username", 4).trim());
			name6.setText(ApiClient.getTagValue(document, "username", 5).trim());
			name7.setText(ApiClient.getTagValue(document, "username", 6).trim());
			name8.setText(ApiClient.getTagValue(document, "username", 7).trim());
			name9.setText(ApiClient.getTagValue(document, "username", 8).trim());
			name10.setText(ApiClient.getTagValue(document, "username", 9).trim());
			diem1.setText(ApiClient.getTagValue(document, "score", 0).trim());
			diem2.setText(ApiClient.getTagValue(document, "score", 1).trim());
			diem3.setText(ApiClient.getTagValue(document, "score", 2).trim());
			diem4.setText(ApiClient.getTagValue(document, "score", 3).trim());
			diem5.setText(ApiClient.getTagValue(document, "score", 4).trim());
			diem6.setText(ApiClient.getTagValue(document, "score", 5).trim());
			diem7.setText(ApiClient.getTagValue(document, "score", 6).trim());
			diem8.setText(ApiClient.getTagValue(document, "score", 7).trim());
			diem9.setText(ApiClient.getTagValue(document, "score", 8).trim());
			diem10.setText(ApiClient.getTagValue(document, "score", 9).trim());
			
			// The close button holds the dialog, so it can cancel it and clear rankingDialogOpen.
			exitButton.setOnTouchListener(new DismissScoreDialogListener(this, dialog));
			// Back or a touch outside cancels it too, and must clear rankingDialogOpen as well.
			dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface d) {
					activity.rankingDialogOpen = false;
				}
			});
			// The exit-button and cancel listeners are attached before show, so any way of closing
			// the dialog resets the flag.
			dialog.show();
		}
		
		// Returning false leaves the touch unconsumed, so the view's own touch handling still
		// runs.
		return false;
	}
}
