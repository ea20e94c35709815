/*
 * Checks what the first and second launches through AppHost.launch leave in the "daguanka"
 * preferences and on the title screen. Each test starts from empty preferences, so the first
 * launch seeds Money 200, I 0, J 1, BigNow 1, BackMusic 0 and StartTime 1, with flag false.
 */
package juju.crazy.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void firstRunSeedsProgressAndOpensTheTitleScreen() throws Exception {
		// After one launch the start and exit buttons are shown and the settings menu is GONE
		// until the continue button opens it.
		StartActivity title = AppHost.launch();
		SharedPreferences prefs = title.getSharedPreferences("daguanka", 0);
		assertEquals(200, prefs.getInt("Money", -1));
		assertEquals(0, prefs.getInt("I", -1));
		assertEquals(1, prefs.getInt("J", -1));
		assertEquals(1, prefs.getInt("BigNow", -1));
		assertEquals(0, prefs.getInt("BackMusic", -1));
		assertEquals(1, prefs.getInt("StartTime", -1));
		assertFalse(prefs.getBoolean("flag", true));
		assertTrue(title.findViewById(R.id.start_button).isShown());
		assertTrue(title.findViewById(R.id.exit_button).isShown());
		assertEquals(View.GONE, title.findViewById(R.id.setmenu).getVisibility());
	}

	@Test
	public void secondRunKeepsProgressAndCountsTheLaunchAgain() throws Exception {
		SharedPreferences prefs = AppHost.launch().getSharedPreferences("daguanka", 0);
		// commit() writes synchronously, so the second launch reads 130 and 4 rather than the
		// seeded values.
		prefs.edit().putInt("Money", 130).putInt("I", 4).commit();
		StartActivity title = AppHost.launch();
		assertEquals(130, prefs.getInt("Money", -1));
		assertEquals(4, prefs.getInt("I", -1));
		assertEquals(2, prefs.getInt("StartTime", -1));
		assertTrue(title.findViewById(R.id.start_button).isShown());
	}
}
