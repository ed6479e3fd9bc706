/*
 * An Activity holding only a file name field, with no behaviour.
 */
package vn.norrorix.altp.data;

import android.app.Activity;

public class sendSMS extends Activity {
    String fileName = "savadata.txt";

}
