/*
 * Declares an Activity subclass with no members, so it inherits all Activity behavior unchanged.
 */
package vn.calvevik.trieuphuonline;

import android.app.Activity;

public class requesAPI extends Activity {
}
