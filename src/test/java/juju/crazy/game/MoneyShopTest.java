/*
 * Drives the coin shop through the stage-one game screen and checks its list, its download reward
 * and the balance the game shows on return. openShop builds the game on level 0, clicks the coin
 * area, takes the shop the click started, then pauses and stops the game. It keeps the game's
 * controller in the game field so a test can bring the game back later. Balances are read from the
 * "daguanka" preferences under "Money", with one flag per app (for example "one" and "nine")
 * marking apps already paid for.
 */
package juju.crazy.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MoneyShopTest {

	/**
	 * Set by openShop and kept so a test can restart and resume the same game instance after
	 * closing the shop.
	 */
	private ActivityController<FirstLevelGame> game;

	/** The coin shop as the first stage's coin area opens it. */
	private MoneyActivity openShop() throws Exception {
		AppHost.launch();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FirstLevelGame.class).putExtra("levelposition", 0);
		game = Robolectric.buildActivity(FirstLevelGame.class, intent).setup();
		game.get().findViewById(R.id.linearlayout5textqiandensitymequandian).performClick();
		MoneyActivity shop = AppHost.next(game.get(), MoneyActivity.class);
		// Leaves the game in the stopped state a covered screen is in, so the later
		// restart().resume() is a valid lifecycle step.
		game.pause().stop();
		return shop;
	}

	private static View row(MoneyActivity shop, int position) {
		ListView list = (ListView) shop.findViewById(R.id.applist);
		// No convertView is passed, so each call gets a fresh row view from the adapter instead of
		// one the list is showing.
		return list.getAdapter().getView(position, null, list);
	}

	private static void download(MoneyActivity shop, int position) {
		row(shop, position).findViewById(R.id.app_button).performClick();
	}

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("daguanka", 0);
	}

	@Test
	public void shopListsItsNineApps() throws Exception {
		MoneyActivity shop = openShop();
		ListAdapter apps = ((ListView) shop.findViewById(R.id.applist)).getAdapter();
		assertEquals(9, apps.getCount());
		assertEquals("一点盈游戏盒", ((TextView) row(shop, 0).findViewById(R.id.app_name)).getText().toString());
		assertEquals("西游之降魔传", ((TextView) row(shop, 8).findViewById(R.id.app_name)).getText().toString());
	}

	@Test
	public void downloadPaysTwoHundredCoinsOnlyTheFirstTimeForEachApp() throws Exception {
		MoneyActivity shop = openShop();
		DownloadManager downloads = (DownloadManager) shop.getSystemService(Context.DOWNLOAD_SERVICE);
		download(shop, 0);
		assertEquals(1, shadowOf(downloads).getRequestCount());
		assertEquals("http://downloads.example/apps/app1.apk",
				shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
		// Worked numbers: the balance starts at 200, as the game label in the last test shows, and
		// the first download of app 0 adds 200 to give 400 and sets its flag.
		assertEquals(400, prefs().getInt("Money", 0));
		assertTrue(prefs().getBoolean("one", false));

		// A second download of the same app still queues a request (count 2), but the balance
		// stays at 400 since that app's flag is already set.
		download(shop, 0);
		assertEquals(2, shadowOf(downloads).getRequestCount());
		assertEquals(400, prefs().getInt("Money", 0));

		download(shop, 8);
		assertEquals("http://downloads.example/apps/app9.apk",
				shadowOf(shadowOf(downloads).getRequest(2)).getUri().toString());
		// A different app pays again, so 400 + 200 = 600, and its own flag is set.
		assertEquals(600, prefs().getInt("Money", 0));
		assertTrue(prefs().getBoolean("nine", false));
	}

	@Test
	public void closeReturnsToTheGameShowingTheNewBalance() throws Exception {
		MoneyActivity shop = openShop();
		assertEquals("200", ((TextView) game.get().findViewById(R.id.textqiandensitymequandian)).getText().toString());
		download(shop, 3);
		shop.findViewById(R.id.money_close).performClick();
		assertTrue(shop.isFinishing());
		game.restart().resume();
		assertFalse(game.get().isFinishing());
		assertEquals("400", ((TextView) game.get().findViewById(R.id.textqiandensitymequandian)).getText().toString());
	}
}
