/*
 * View click handler that opens Millionaire_1Activity and finishes the current activity, using a
 * local Intent and leaving the intent field unchanged.
 */
package vn.calvevik.trieuphuonline;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class OpenMenuListener implements OnClickListener {
    final dautrung_play parent;

    OpenMenuListener(dautrung_play parent) {
        this.parent = parent;
    }

    public final void onClick(View v) {
        Intent i = new Intent(this.parent, Millionaire_1Activity.class);
        this.parent.startActivity(i);
        this.parent.finish();
    }
}
