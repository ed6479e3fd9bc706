/*
 * These tests check the top-ten ranking, which the menu's ranking button and the xephang screen
 * both fetch from the test game server. setUp saves two players' marks on that server through
 * ApiClient, and assertTop expects them in order of mark, highest first, with the third row empty.
 */
package vn.calvevik.trieuphuonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The top ten from the game server: the menu's ranking dialog and the xephang screen. */
@RunWith(RobolectricTestRunner.class)
public class RankingTest {
	@Rule
	public final GameHost host = new GameHost();

	@Before
	public void setUp() {
		save("anna12", 3000);
		save("binh12", 15000);
	}

	@Test
	public void rankingDialogFromMenu() {
		Millionaire_1Activity menu = GameHost.menu(new Intent(RuntimeEnvironment.getApplication(), Millionaire_1Activity.class));
		View button = menu.findViewById(R.id.main_muacauhoi);
		GameHost.touch(button);
		Dialog ranking = GameHost.latestDialog();
		assertTop(ranking.findViewById(android.R.id.content));
		GameHost.touch(ranking.findViewById(R.id.btnexit));
		assertFalse(ranking.isShowing());
		GameHost.touch(button);
		// Each tap opens a new dialog object, whether the last one was closed by its exit button
		// or by back.
		assertNotSame(ranking, GameHost.latestDialog());
		assertTrue(GameHost.latestDialog().isShowing());
		// closed with back, it opens again too
		ranking = GameHost.latestDialog();
		ranking.onBackPressed();
		GameHost.play(0);
		assertFalse(ranking.isShowing());
		GameHost.touch(button);
		assertNotSame(ranking, GameHost.latestDialog());
		assertTrue(GameHost.latestDialog().isShowing());
	}

	@Test
	public void rankingScreen() {
		xephang screen = Robolectric.buildActivity(xephang.class).setup().get();
		assertTop(screen.getWindow().getDecorView());
	}

	private static void assertTop(View root) {
		String[][] rows = { { "binh12", "15000" }, { "anna12", "3000" }, { "", "" } };
		int[][] ids = { { R.id.t1, R.id.d1 }, { R.id.t2, R.id.d2 }, { R.id.t3, R.id.d3 } };
		for (int i = 0; i < rows.length; i++) {
			assertEquals(rows[i][0], ((TextView) root.findViewById(ids[i][0])).getText().toString());
			assertEquals(rows[i][1], ((TextView) root.findViewById(ids[i][1])).getText().toString());
		}
	}

	/** Signs name up, logs in, starts an arena session and saves mark for it. */
	private static void save(String name, int mark) {
		// The type parameter picks the call: 2 signs up, 1 logs in and returns the user id, 3
		// opens a session for that id, and 4 saves the mark to that session. So the calls must run
		// in this order.
		String api = "http://download.example/api?g=100001&type=";
		ApiClient.fetch(api + "2&u=" + name + "&p=secret1&phone=0912345678");
		String id = ApiClient.getTagValue(ApiClient.parseXml(ApiClient.fetch(api + "1&u=" + name + "&p=secret1")), "id", 0);
		String session = ApiClient.getTagValue(ApiClient.parseXml(ApiClient.fetch(api + "3&u=" + id)), "sessid", 0);
		ApiClient.fetch(api + "4&sess_id=" + session + "&mark=" + mark);
	}
}
