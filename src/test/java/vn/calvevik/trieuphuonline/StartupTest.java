/*
 * The app is launched through to the menu, and the test checks that the question database it uses
 * holds package 0 with 24, 15 and 6 questions at difficulties 1, 2 and 3.
 */
package vn.calvevik.trieuphuonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.norrorix.altp.database.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
	@Rule
	public final GameHost host = new GameHost();


	@Test
	public void launcherReachesMenuWithQuestionDatabase() {
		Millionaire_1Activity menu = GameHost.launchToMenu();
		assertTrue(menu.startButton.isShown());
		SQLiteDatabase db = new DatabaseHelper(menu).getReadableDatabase();
		Cursor c = db.rawQuery("SELECT diff_id, COUNT(*) FROM Tbl_question WHERE Packge = 0 GROUP BY diff_id ORDER BY diff_id", null);
		int[] counts = new int[3];
		while (c.moveToNext()) {
			// diff_id - 1 indexes the counts array, so only difficulties 1 to 3 fit. Any other
			// diff_id would throw.
			counts[c.getInt(0) - 1] = c.getInt(1);
		}
		c.close();
		db.close();
		assertEquals(24, counts[0]);
		assertEquals(15, counts[1]);
		assertEquals(6, counts[2]);
	}
}
