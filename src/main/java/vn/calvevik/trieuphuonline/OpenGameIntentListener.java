/*
 * On a view click, starts a new dautrung_play carrying the current id as the "id" extra and
 * finishes this one, so the screen starts over with the same id.
 */
package vn.calvevik.trieuphuonline;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class OpenGameIntentListener implements OnClickListener {
    final dautrung_play parent;

    OpenGameIntentListener(dautrung_play parent) {
        this.parent = parent;
    }

    public final void onClick(View v) {
        Intent i = new Intent(this.parent, dautrung_play.class);
        i.putExtra("id", this.parent.id);
        this.parent.startActivity(i);
        this.parent.finish();
    }
}
