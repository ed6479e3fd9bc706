/*
 * Dialog base with the CustomDialog1 style. Its onKeyDown never calls Dialog's own onKeyDown, so
 * the defaults there do not run on key-down. Search is reported as handled and every other key as
 * unhandled.
 */
package vn.norrorix.altp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;

import vn.calvevik.trieuphuonline.R;

/**
 * Dialog with the CustomDialog1 style that consumes presses of the search key.
 */
public final class SearchKeyBlockDialog extends Dialog {

	public SearchKeyBlockDialog(Context context) {
		super(context, R.style.CustomDialog1);
	}

	// consumes the search key; every other key is reported as unhandled
	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_SEARCH) {
        	return true;
        }
        return false;
    }

}
