/*
 * Click handler that sends the player's score to a scores web service and reports the outcome in a
 * custom toast. It builds a query from sess_id and score, fetches and parses the XML reply through
 * ApiClient, and reads the first updatescore element. A reply of -1 shows one message and any
 * other reply shows the other, both in the luu_diem layout centred on screen.
 */
package vn.calvevik.trieuphuonline;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.w3c.dom.Document;

final class SaveScoreListener implements OnClickListener {
    final dautrung_play parent;

    SaveScoreListener(dautrung_play parent) {
        this.parent = parent;
    }

    public final void onClick(View v) {

        // sess_id is trimmed before it goes into the query; score is appended as it is, e.g. a
        // score of 2000 adds "&mark=2000".
        String query = "http://download.scores.example/api?g=100001&type=4" + "&sess_id=" + this.parent.sess_id.trim() +
                "&mark=" + this.parent.score + "&a=YOUR_API_KEY&r=YOUR_REF_ID";

        Document doc = ApiClient.parseXml(ApiClient.fetch(query.trim()));

        // Index 0 takes the first updatescore element; the value is logged before it is compared.
        String result = ApiClient.getTagValue(doc, "updatescore", 0);

        Log.d("ket qua", result);

        // the server answers -1 when the score was not stored
        if (result.trim().equals("-1")) {
            // Both branches inflate the same luu_diem layout and differ only in the text set on
            // txt_thongbao.
            View layout = parent.getLayoutInflater().inflate(R.layout.luu_diem,
                    (ViewGroup) parent.findViewById(R.id.toast_layout_root));
            TextView thongbao = (TextView) layout
                    .findViewById(R.id.txt_thongbao);
            thongbao.setText("\u0110i\u1ec3m c\u1ee7a b\u1ea1n ch\u01b0a \u0111\u01b0\u1ee3c l\u01b0u.");
            // The toast gets the inflated view, a long duration and vertical centring in place of
            // a default text toast.
            Toast toast = new Toast(parent.getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
        } else {
            View layout = parent.getLayoutInflater().inflate(R.layout.luu_diem,
                    (ViewGroup) parent.findViewById(R.id.toast_layout_root));
            TextView thongbao = (TextView) layout
                    .findViewById(R.id.txt_thongbao);
            thongbao.setText("\u0110i\u1ec3m c\u1ee7a b\u1ea1n \u0111\u00e3 \u0111\u01b0\u1ee3c l\u01b0u l\u1ea1i.");
            Toast toast = new Toast(parent.getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
        }
    }
}
