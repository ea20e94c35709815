/*
 * Drives stage-3 play through the level picker ThirdLevel and the game screen ThirdLevelGame,
 * checking answer slots, letter tiles, coin costs and saved progress. Each test launches the app,
 * then picker() writes J, P and Money to the "daguanka" preferences before building the picker, so
 * every level opens with a known balance and progress. open() taps a grid cell and follows the
 * activity it starts with AppHost.next. The 24 letter tiles sit in the gridview_word grid and the
 * slots are the btn1..btn6 buttons. Helpers look tiles up by their text and visibility rather than
 * by a fixed position.
 */
package juju.crazy.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kyview.AdViewLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ThirdStageTest {
	/** One stage-3 level per answer length 2..6 (each length has its own listener classes). */
	private static final int[] LEVELS = {6, 20, 1, 2, 22};
	/**
	 * ANSWERS[k] is the answer of level LEVELS[k]. For example, level 6 has the two-character
	 * answer and is shown as "03-7".
	 */
	private static final String[] ANSWERS = {"天下", "找你妹", "水果忍者", "塔防三国志", "植物大战僵尸"};

	private SharedPreferences prefs;

	@Before
	public void launch() throws Exception {
		prefs = AppHost.launch().getSharedPreferences("daguanka", 0);
	}

	/**
	 * Sets J to 3 and P to the given value, then builds a fresh picker so it reads them; passing P
	 * equal to the level makes that level the newest one.
	 */
	private ThirdLevel picker(int passed, int money) {
		// Runs the tasks the launch queued on the main looper before the preferences are written.
		shadowOf(Looper.getMainLooper()).idle();
		prefs.edit().putInt("J", 3).putInt("P", passed).putInt("Money", money).commit();
		return Robolectric.buildActivity(ThirdLevel.class).setup().get();
	}

	private static void pick(ThirdLevel picker, int cell) {
		GridView grid = picker.findViewById(R.id.grid_level);
		// Passes a view made by the adapter, so the click does not depend on which cells the grid
		// has laid out.
		grid.performItemClick(grid.getAdapter().getView(cell, null, grid), cell, cell);
	}

	private ThirdLevelGame open(int level, int passed, int money) {
		ThirdLevel picker = picker(passed, money);
		pick(picker, level);
		return AppHost.next(picker, ThirdLevelGame.class);
	}

	private static Button[] slots(ThirdLevelGame g, int length) {
		// A two-character answer uses btn1 and btn3. Longer answers use the first length ids in
		// order, so a four-character answer uses btn1..btn4.
		int[] ids = length == 2 ? new int[] {R.id.btn1, R.id.btn3}
				: new int[] {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6};
		Button[] slots = new Button[length];
		for (int i = 0; i < length; i++) {
			slots[i] = g.findViewById(ids[i]);
		}
		return slots;
	}

	private static View tile(ThirdLevelGame g, int position) {
		return ((GridView) g.findViewById(R.id.gridview_word)).getChildAt(position);
	}

	private static String text(View v) {
		return ((TextView) v).getText().toString();
	}

	/** Visible tiles spelling the given characters, or -1 where none is left. */
	private static int[] tilesFor(ThirdLevelGame g, String chars) {
		// Each character takes the first visible tile with that text not already taken. A repeated
		// character therefore maps to two different tiles, and a character with no tile left stays
		// -1.
		int[] found = new int[chars.length()];
		boolean[] used = new boolean[24];
		for (int c = 0; c < chars.length(); c++) {
			found[c] = -1;
			for (int i = 0; i < 24 && found[c] < 0; i++) {
				if (!used[i] && tile(g, i).getVisibility() == View.VISIBLE
						&& text(tile(g, i)).equals(chars.substring(c, c + 1))) {
					found[c] = i;
					used[i] = true;
				}
			}
		}
		return found;
	}

	/** The first tiles after tile 0 whose letters are not in the answer. */
	private static int[] wrongTiles(ThirdLevelGame g, String answer) {
		int[] found = new int[answer.length()];
		// Tile 0 is skipped, and the scan runs until one non-answer tile is found per slot. It
		// needs the grid to hold that many such tiles after tile 0.
		for (int i = 1, n = 0; n < found.length; i++) {
			if (!answer.contains(text(tile(g, i)))) {
				found[n++] = i;
			}
		}
		return found;
	}

	private static void tap(ThirdLevelGame g, int position) {
		GridView grid = g.findViewById(R.id.gridview_word);
		grid.performItemClick(grid.getChildAt(position), position, position);
	}

	private static int hidden(ThirdLevelGame g) {
		int n = 0;
		for (int i = 0; i < 24; i++) {
			// A tile moved into a slot or taken by the remove tool becomes INVISIBLE rather than
			// GONE, so it keeps its grid position.
			n += tile(g, i).getVisibility() == View.INVISIBLE ? 1 : 0;
		}
		return n;
	}

	private static Button confirmButton(View v) {
		// Matches by label and by having a click listener, so a label-only view with the same text
		// is passed over. The search is depth-first, the first match wins, and it returns null if
		// none is found.
		if (v instanceof Button && "确定".equals(text(v)) && v.hasOnClickListeners()) {
			return (Button) v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			Button b = confirmButton(((ViewGroup) v).getChildAt(i));
			if (b != null) {
				return b;
			}
		}
		return null;
	}

	/** Taps a header tool button and confirms its prompt. */
	private static void confirm(ThirdLevelGame g, int toolButton) {
		// The tool opens a prompt, which must be the latest dialog and showing. Pressing its
		// confirm button must dismiss it.
		g.findViewById(toolButton).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		confirmButton(dialog.getWindow().getDecorView()).performClick();
		assertFalse(dialog.isShowing());
	}

	private static String money(ThirdLevelGame g) {
		return text(g.findViewById(R.id.money));
	}

	@Test
	public void tileFillsTheNextSlotAndAClearedSlotShowsItsOwnTileAgain() {
		for (int k = 0; k < LEVELS.length; k++) {
			String answer = ANSWERS[k];
			// Opens each level as the newest one with 200 coins.
			ThirdLevelGame g = open(LEVELS[k], LEVELS[k], 200);
			assertEquals("03-" + (LEVELS[k] + 1), text(g.findViewById(R.id.text_big_level)));
			Button[] slots = slots(g, answer.length());
			int shown = 0;
			for (int id : new int[] {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6}) {
				shown += g.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
			}
			// Exactly as many of the six slot buttons are VISIBLE as the answer has characters.
			assertEquals(answer, answer.length(), shown);
			int[] tiles = wrongTiles(g, answer);
			for (int i = 0; i < tiles.length; i++) {
				// The i-th tap fills slot i with that tile's text and hides the tile.
				tap(g, tiles[i]);
				assertEquals(answer, text(tile(g, tiles[i])), slots[i].getText().toString());
				assertEquals(View.INVISIBLE, tile(g, tiles[i]).getVisibility());
			}
			for (int i = 0; i < tiles.length; i++) {
				// Clearing slot i shows the very tile that filled it, and the hidden count drops
				// by one. With a three-character answer it goes from 3 to 2 after slot 0 is
				// cleared, then 1, then 0.
				slots[i].performClick();
				assertEquals("", slots[i].getText().toString());
				assertEquals(answer + " slot " + i, View.VISIBLE, tile(g, tiles[i]).getVisibility());
				assertEquals(answer + " slot " + i, tiles.length - i - 1, hidden(g));
			}
		}
	}

	@Test
	public void rightAnswerOnTheNewestLevelPaysRaisesPAndContinuesToTheNextLevel() throws Exception {
		for (int k = 0; k < LEVELS.length; k++) {
			String answer = ANSWERS[k];
			ThirdLevelGame g = open(LEVELS[k], LEVELS[k], 200);
			Button[] slots = slots(g, answer.length());
			// The taps spell the answer in order, and on the last one every slot turns green.
			for (int t : tilesFor(g, answer)) {
				tap(g, t);
			}
			for (Button slot : slots) {
				assertEquals(answer, Color.GREEN, slot.getCurrentTextColor());
			}
			// The next screen starts some time after the answer completes, so the test polls for
			// it.
			AppHost.waitFor(() -> shadowOf(g).peekNextStartedActivity() != null);
			// Solving the newest level adds 20 coins, taking 200 to 220, and raises P by one.
			assertEquals(220, prefs.getInt("Money", 0));
			assertEquals(LEVELS[k] + 1, prefs.getInt("P", 0));
			GuoGuanActivity passed = AppHost.next(g, GuoGuanActivity.class);
			assertEquals(answer, text(passed.findViewById(R.id.textrightanswer)));
			// textnomoneyalert is shown when the level paid out. Compare the replay test, where it
			// stays INVISIBLE.
			assertEquals(View.VISIBLE, passed.findViewById(R.id.textnomoneyalert).getVisibility());
			passed.findViewById(R.id.buttoncontinue).performClick();
			// Continue opens the next level, with a header one higher and the new balance of 220.
			ThirdLevelGame next = AppHost.next(passed, ThirdLevelGame.class);
			assertEquals("03-" + (LEVELS[k] + 2), text(next.findViewById(R.id.text_big_level)));
			assertEquals("220", money(next));
		}
	}

	@Test
	public void fullWrongAnswerShakesTheSlotsAndPassesNothing() {
		for (int k = 0; k < LEVELS.length; k++) {
			String answer = ANSWERS[k];
			ThirdLevelGame g = open(LEVELS[k], LEVELS[k], 200);
			Button[] slots = slots(g, answer.length());
			int[] tiles = wrongTiles(g, answer);
			for (int i = 0; i < tiles.length; i++) {
				// Slot 0 has no animation until the last slot is filled.
				assertNull(answer, slots[0].getAnimation());
				tap(g, tiles[i]);
			}
			for (Button slot : slots) {
				assertNotNull(answer, slot.getAnimation());
			}
			shadowOf(Looper.getMainLooper()).idle();
			// After the queued tasks run, no screen has started and P is unchanged.
			assertNull(shadowOf(g).getNextStartedActivity());
			assertEquals(LEVELS[k], prefs.getInt("P", -1));
		}
	}

	@Test
	public void hintCharges90PerNextCharacterAndBelow90OnlyToasts() {
		for (int k = 0; k < LEVELS.length; k++) {
			String answer = ANSWERS[k];
			ThirdLevelGame g = open(LEVELS[k], LEVELS[k], 200);
			Button[] slots = slots(g, answer.length());
			// Taken before the first hint, so it is the tile the hint should take for slot 0.
			int first = tilesFor(g, answer.substring(0, 1))[0];
			confirm(g, R.id.shuffle);
			// Each hint costs 90 coins, taking 200 to 110 and then 20. Each one fills the next
			// empty slot with the answer's next character and hides one tile.
			assertEquals(110, prefs.getInt("Money", 0));
			assertEquals("110", money(g));
			assertEquals(answer, answer.substring(0, 1), slots[0].getText().toString());
			assertEquals(1, hidden(g));
			confirm(g, R.id.shuffle);
			assertEquals(20, prefs.getInt("Money", 0));
			assertEquals(answer, answer.substring(1, 2), slots[1].getText().toString());
			assertEquals(2, hidden(g));
			// At 20 coins, which is below 90, the hint only shows a toast. Money, the slots and
			// the tiles stay as they were.
			confirm(g, R.id.shuffle);
			assertEquals("金币不足", ShadowToast.getTextOfLatestToast());
			assertEquals(20, prefs.getInt("Money", 0));
			assertEquals(2, hidden(g));
			slots[0].performClick();
			// Clearing the hinted slot 0 shows the tile the hint used, which is the first visible
			// tile carrying that character.
			assertEquals(answer, View.VISIBLE, tile(g, first).getVisibility());
		}
	}

	@Test
	public void hintTakesAShownTileForARepeatedCharacterAndReturnsTheTileItReplaces() throws Exception {
		// Level 5's answer repeats its first character, and 360 coins pay for exactly four hints.
		ThirdLevelGame g = open(5, 5, 360);
		assertEquals("天天酷跑", g.levelTitles[5]);
		int wrong = wrongTiles(g, "天天酷跑")[0];
		tap(g, wrong);
		// A wrong tile already fills slot 0, so the first hint replaces it. The hidden count stays
		// at 1 rather than rising, then reaches 2, 3 and 4, and each repeated character is drawn
		// from its own tile.
		for (int s = 0; s < 4; s++) {
			confirm(g, R.id.shuffle);
			assertEquals(s + 1, hidden(g));
		}
		// The replaced wrong tile is back in the grid.
		assertEquals(View.VISIBLE, tile(g, wrong).getVisibility());
		// Completing the answer with hints also starts the next screen.
		AppHost.waitFor(() -> shadowOf(g).peekNextStartedActivity() != null);
	}

	@Test
	public void removeCharges30HidingATileTheAnswerDoesNotNeedAndBelow30OnlyToasts() {
		for (int k = 0; k < LEVELS.length; k++) {
			String answer = ANSWERS[k];
			ThirdLevelGame g = open(LEVELS[k], LEVELS[k], 59);
			// Removing costs 30 coins, taking 59 to 29, and hides one tile. Every answer character
			// can still be found among the visible tiles afterwards.
			confirm(g, R.id.kill);
			assertEquals(29, prefs.getInt("Money", 0));
			assertEquals("29", money(g));
			assertEquals(answer, 1, hidden(g));
			for (int t : tilesFor(g, answer)) {
				assertNotEquals(answer, -1, t);
			}
			// At 29 coins, which is below 30, the remove tool only shows a toast and hides nothing
			// more.
			confirm(g, R.id.kill);
			assertEquals("金币不足", ShadowToast.getTextOfLatestToast());
			assertEquals(29, prefs.getInt("Money", 0));
			assertEquals(answer, 1, hidden(g));
		}
	}

	@Test
	public void headerPictureAndBackOpenTheirScreens() {
		ThirdLevelGame g = open(6, 6, 200);
		View picture = g.findViewById(R.id.picture);
		// Level 6's picture is the question77 drawable. The enlarged view started from button_hint
		// receives that same drawable id in its "back" extra.
		assertEquals(R.drawable.question77, shadowOf(picture.getBackground()).getCreatedFromResId());
		LinearLayout ads = g.findViewById(R.id.adlayout);
		assertTrue(ads.getChildAt(0) instanceof AdViewLayout);

		g.findViewById(R.id.button_hint).performClick();
		Intent big = shadowOf(g).getNextStartedActivity();
		assertEquals(DialogActivity.class.getName(), big.getComponent().getClassName());
		assertEquals(R.drawable.question77, big.getIntExtra("back", 0));
		picture.performClick();
		assertEquals(MoneyActivity.class.getName(),
				shadowOf(g).getNextStartedActivity().getComponent().getClassName());
		g.findViewById(R.id.game_add_money).performClick();
		Intent chooser = shadowOf(g).getNextStartedActivity();
		// Adding money opens a share chooser that wraps an ACTION_SEND intent.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		// Both the back key and button4 go to DesignZActivity, and the game screen finishes.
		g.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(DesignZActivity.class.getName(),
				shadowOf(g).getNextStartedActivity().getComponent().getClassName());
		g.findViewById(R.id.button4).performClick();
		assertEquals(DesignZActivity.class.getName(),
				shadowOf(g).getNextStartedActivity().getComponent().getClassName());
		assertTrue(g.isFinishing());
	}

	@Test
	public void replayingTheLastLevelPaysNothingAndKeepsJ() throws Exception {
		// Level 27 is opened while P is 28, so it is a replay rather than the newest level.
		ThirdLevelGame g = open(27, 28, 200);
		for (int t : tilesFor(g, "华容道")) {
			tap(g, t);
		}
		AppHost.waitFor(() -> shadowOf(g).peekNextStartedActivity() != null);
		// A replay pays nothing and leaves P at 28.
		assertEquals(200, prefs.getInt("Money", 0));
		assertEquals(28, prefs.getInt("P", 0));
		GuoGuanActivity passed = AppHost.next(g, GuoGuanActivity.class);
		assertEquals("华容道", text(passed.findViewById(R.id.textrightanswer)));
		assertEquals(View.INVISIBLE, passed.findViewById(R.id.textnomoneyalert).getVisibility());
		passed.findViewById(R.id.buttoncontinue).performClick();
		// Continuing from this level shows a toast and starts nothing, and J stays 3.
		assertEquals("后续开发中", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(passed).getNextStartedActivity());
		assertEquals(3, prefs.getInt("J", 0));
	}

	@Test
	public void level29IsNotOpenYet() {
		// With P at 28, cell 28 is the next level in order, yet picking it only shows a toast and
		// changes nothing.
		ThirdLevel picker = picker(28, 200);
		pick(picker, 28);
		assertEquals("后续开发进行中", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(picker).getNextStartedActivity());
		assertEquals(28, prefs.getInt("P", 0));
	}
}
