/*
 * The app is started through GameHost as far as the main menu, with a GameServer that is stopped
 * at the end. Every visible text on the menu is printed, and a screenshot of the menu is saved.
 */
package vn.calvevik.trieuphuonline;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import gameserver.GameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		GameServer server = GameHost.start();
		Millionaire_1Activity menu = GameHost.launchToMenu();
		System.out.println("Main menu:");
		print(menu.getWindow().getDecorView());
		GameHost.screenshot(menu.getWindow().getDecorView(), "menu");
		System.out.println("Screenshots in target/screens/");
		server.stop();
	}

	/**
	 * This walks the view tree depth first and prints only TextViews that are shown. Hidden views
	 * and views of other kinds are skipped, and groups are searched through their children.
	 */
	private static void print(View view) {
		if (view instanceof TextView && view.isShown()) {
			System.out.println("  " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
