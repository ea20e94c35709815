/*
 * Plays stage two through SecondLevelGame: tapping grid tiles into answer slots, the pay for right
 * answers, the coin-priced hint and tile-removal actions, and the screen's other buttons. The
 * @Before step launches the app and stores stage 2 in "J". open then stores the stage's progress
 * "O" and the "Money" balance and builds the game on a level, so each case controls whether the
 * level is new (level equal to progress) or a replay. LENGTHS holds one level per answer length
 * from two to five characters, and most tests loop over it. started and waitForStart poll until
 * the game has started an activity, rather than expecting one right after a tap.
 */
package juju.crazy.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.kyview.AdViewLayout;

import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SecondStageTest {

	/** A level of each answer length, its answer and the confirm button of its coin dialogs. */
	private static final class Level {
		final int index;
		final String answer;
		/**
		 * hintConfirm and removeConfirm are view ids looked up inside the latest dialog, so each
		 * must be the confirm button of the dialog that level shows; they differ between levels.
		 */
		final int hintConfirm;
		final int removeConfirm;

		Level(int index, String answer, int hintConfirm, int removeConfirm) {
			this.index = index;
			this.answer = answer;
			this.hintConfirm = hintConfirm;
			this.removeConfirm = removeConfirm;
		}
	}

	/**
	 * Indices 0, 4, 1 and 5 give answers of two, three, four and five characters, in that order.
	 */
	private static final Level[] LENGTHS = {
			new Level(0, "剑灵", R.id.confirm_button, R.id.btnCancel),
			new Level(4, "劲舞团", R.id.btnCancel, R.id.btnCancel),
			new Level(1, "剑侠情缘", R.id.confirm_button, R.id.confirm_button),
			new Level(5, "流星蝴蝶剑", R.id.dialogOkButton, R.id.dialogOkButton) };

	private SharedPreferences prefs;

	@Before
	public void installAndReachStageTwo() throws Exception {
		prefs = AppHost.launch().getSharedPreferences("daguanka", 0);
		prefs.edit().putInt("J", 2).commit();
	}

	private SecondLevelGame open(int level, int passed, int money) {
		// Progress and balance are committed before the activity is built, so the values it finds
		// are the ones each test chose.
		prefs.edit().putInt("O", passed).putInt("Money", money).commit();
		Intent intent = new Intent().putExtra("levelposition", level)
				.setClass(RuntimeEnvironment.getApplication(), SecondLevelGame.class);
		return Robolectric.buildActivity(SecondLevelGame.class, intent).setup().get();
	}

	private static Button[] slots(SecondLevelGame game, int length) {
		// Two-character answers use slots 1 and 3 only, so slots[1] is letterbutton3; longer
		// answers use consecutive slots from 1.
		int[] ids = length == 2 ? new int[] { R.id.letterbutton1, R.id.letterbutton3 }
				: new int[] { R.id.letterbutton1, R.id.letterbutton2, R.id.letterbutton3, R.id.letterbutton4,
						R.id.letterbutton5 };
		Button[] slots = new Button[length];
		for (int i = 0; i < length; i++) {
			slots[i] = game.findViewById(ids[i]);
		}
		return slots;
	}

	private static GridView grid(SecondLevelGame game) {
		return game.findViewById(R.id.answergrid);
	}

	/** Grid position of the first visible tile whose character passes the test. */
	private static int tile(SecondLevelGame game, Predicate<String> test) {
		GridView grid = grid(game);
		// Only visible tiles count, so a tile already moved into a slot is skipped and a repeated
		// character finds its next copy.
		for (int i = 0; i < grid.getChildCount(); i++) {
			View cell = grid.getChildAt(i);
			if (cell.getVisibility() == View.VISIBLE && test.test(((TextView) cell).getText().toString())) {
				return i;
			}
		}
		// Reached when no visible tile matches, which fails the test instead of tapping a wrong
		// position.
		throw new AssertionError("no such tile");
	}

	private static int tap(SecondLevelGame game, int position) {
		GridView grid = grid(game);
		grid.performItemClick(grid.getChildAt(position), position, position);
		return position;
	}

	private static void solve(SecondLevelGame game, String answer) {
		for (int i = 0; i < answer.length(); i++) {
			// Characters are tapped in answer order because each tap fills the next empty slot.
			tap(game, tile(game, answer.substring(i, i + 1)::equals));
		}
	}

	private static void confirm(SecondLevelGame game, int button, int confirmId) {
		game.findViewById(button).performClick();
		ShadowDialog.getLatestDialog().findViewById(confirmId).performClick();
	}

	private static void waitForStart(SecondLevelGame game) throws InterruptedException {
		// peek leaves the intent queued, so a later getNextStartedActivity or AppHost.next can
		// still take it.
		AppHost.waitFor(() -> shadowOf(game).peekNextStartedActivity() != null);
	}

	private static String started(SecondLevelGame game) throws InterruptedException {
		waitForStart(game);
		return shadowOf(game).getNextStartedActivity().getComponent().getClassName();
	}

	private static int visibleTiles(SecondLevelGame game) {
		int n = 0;
		for (int i = 0; i < grid(game).getChildCount(); i++) {
			n += grid(game).getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
		}
		return n;
	}

	@Test
	public void tileTapFillsTheNextSlotAndSlotTapGivesTheTileBack() {
		for (Level level : LENGTHS) {
			SecondLevelGame game = open(level.index, level.index, 200);
			int length = level.answer.length();
			Button[] slots = slots(game, length);
			// Every level shows 24 tiles, and the number of visible slot buttons among the six
			// must equal the answer length.
			assertEquals(24, grid(game).getChildCount());
			int shown = 0;
			for (int id : new int[] { R.id.letterbutton1, R.id.letterbutton2, R.id.letterbutton3,
					R.id.letterbutton4, R.id.letterbutton5, R.id.letterbutton6 }) {
				shown += game.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
			}
			assertEquals(level.answer, length, shown);
			int[] tiles = new int[length];
			for (int i = 0; i < length; i++) {
				String character = level.answer.substring(i, i + 1);
				boolean last = i == length - 1;
				// For the last slot a tile outside the answer is chosen, so the answer stays wrong
				// and the level is not passed while the slots are checked.
				tiles[i] = tap(game, tile(game, t -> last ? !level.answer.contains(t) : t.equals(character)));
				assertEquals(((TextView) grid(game).getChildAt(tiles[i])).getText().toString(),
						slots[i].getText().toString());
				assertEquals(View.INVISIBLE, grid(game).getChildAt(tiles[i]).getVisibility());
			}
			for (int i = 0; i < length; i++) {
				// Clearing from the first slot: each cleared slot's tile becomes visible again
				// while the next slot's tile stays hidden, so a slot tap returns only its own
				// tile.
				slots[i].performClick();
				assertEquals(level.answer + i, "", slots[i].getText().toString());
				assertEquals(level.answer + i, View.VISIBLE, grid(game).getChildAt(tiles[i]).getVisibility());
				if (i < length - 1) {
					assertEquals(View.INVISIBLE, grid(game).getChildAt(tiles[i + 1]).getVisibility());
				}
			}
		}
	}

	@Test
	public void rightAnswerOnTheNewestLevelPaysAndContinuesToTheNextLevel() throws Exception {
		for (Level level : LENGTHS) {
			SecondLevelGame game = open(level.index, level.index, 200);
			solve(game, level.answer);
			for (Button slot : slots(game, level.answer.length())) {
				assertEquals(Color.GREEN, slot.getCurrentTextColor());
			}
			waitForStart(game);
			// Worked numbers: a new level pays 20, so 200 becomes 220, and progress O rises from
			// index to index + 1.
			assertEquals(220, prefs.getInt("Money", 0));
			assertEquals(level.index + 1, prefs.getInt("O", 0));
			GuoGuanActivity passed = AppHost.next(game, GuoGuanActivity.class);
			assertEquals(level.answer, ((TextView) passed.findViewById(R.id.textrightanswer)).getText().toString());
			passed.findViewById(R.id.buttoncontinue).performClick();
			SecondLevelGame nextGame = AppHost.next(passed, SecondLevelGame.class);
			// Titles are 1-based, so after level index the next screen shows 02-(index + 2), for
			// index 0 the title 02-2, and its money label shows the new 220.
			assertEquals("02-" + (level.index + 2),
					((TextView) nextGame.findViewById(R.id.level_and_money_label)).getText().toString());
			assertEquals("220", ((TextView) nextGame.findViewById(R.id.money_label)).getText().toString());
		}
	}

	@Test
	public void replayedLevelPassesWithoutPayOrProgress() throws Exception {
		// Level 2 with progress 6 is a replay: no coins, O stays 6, the alert is hidden, and
		// continue still opens 02-4, the level after index 2.
		SecondLevelGame game = open(2, 6, 200);
		solve(game, "街机三国");
		waitForStart(game);
		GuoGuanActivity passed = AppHost.next(game, GuoGuanActivity.class);
		assertEquals(200, prefs.getInt("Money", 0));
		assertEquals(6, prefs.getInt("O", 0));
		assertEquals(View.INVISIBLE, passed.findViewById(R.id.textnomoneyalert).getVisibility());
		passed.findViewById(R.id.buttoncontinue).performClick();
		SecondLevelGame nextGame = AppHost.next(passed, SecondLevelGame.class);
		assertEquals("02-4", ((TextView) nextGame.findViewById(R.id.level_and_money_label)).getText().toString());
	}

	@Test
	public void lastLevelEndsTheStageOnceAndItsReplayKeepsTheStage() throws Exception {
		// Level 34 is the stage's last; solving it as the newest level sets O to 35 and opens the
		// stage-cleared screen, whose next button moves J to 3.
		SecondLevelGame game = open(34, 34, 200);
		solve(game, "使命召唤");
		waitForStart(game);
		TongGuanActivity end = AppHost.next(game, TongGuanActivity.class);
		assertEquals(35, prefs.getInt("O", 0));
		end.findViewById(R.id.next_level).performClick();
		assertEquals(3, prefs.getInt("J", 0));
		assertEquals(DesignZActivity.class.getName(),
				shadowOf(end).getNextStartedActivity().getComponent().getClassName());
		// Replaying level 34 with O at 35 goes straight to DesignZActivity, without paying or
		// changing J.
		SecondLevelGame replay = open(34, 35, 220);
		solve(replay, "使命召唤");
		assertEquals(DesignZActivity.class.getName(), started(replay));
		assertEquals(3, prefs.getInt("J", 0));
		assertEquals(220, prefs.getInt("Money", 0));
	}

	@Test
	public void fullWrongAnswerShakesTheSlots() {
		for (Level level : LENGTHS) {
			SecondLevelGame game = open(level.index, level.index, 200);
			Button[] slots = slots(game, level.answer.length());
			for (int i = 0; i < slots.length; i++) {
				// The shake must not start early: the last slot has no animation while any slot is
				// still empty.
				assertNull(level.answer, slots[slots.length - 1].getAnimation());
				tap(game, tile(game, t -> !level.answer.contains(t)));
			}
			for (Button slot : slots) {
				assertNotNull(level.answer, slot.getAnimation());
			}
			// Idling runs queued main-thread work, so a delayed start would show up; none must be
			// queued after a wrong answer.
			shadowOf(Looper.getMainLooper()).idle();
			assertNull(shadowOf(game).peekNextStartedActivity());
		}
	}

	@Test
	public void hintChargesNinetyAndFillsTheNextCharacterUntilTheLevelIsPassed() throws Exception {
		for (Level level : LENGTHS) {
			int length = level.answer.length();
			// The balance covers exactly one 90-coin hint per character; for a three-character
			// answer 270 becomes 180, 90, then 0, and passing adds 20, ending at 20.
			SecondLevelGame game = open(level.index, level.index, 90 * length);
			Button[] slots = slots(game, length);
			for (int i = 0; i < length; i++) {
				assertNull(level.answer + i, shadowOf(game).peekNextStartedActivity());
				confirm(game, R.id.purchase_button, level.hintConfirm);
				assertEquals(level.answer.substring(i, i + 1), slots[i].getText().toString());
				// Each hint hides one more tile: after hint i, 24 - (i + 1) tiles stay visible.
				assertEquals(level.answer, 24 - i - 1, visibleTiles(game));
				// The balance is not checked after the last hint, because that hint passes the
				// level and the 20-coin pay changes it.
				if (i < length - 1) {
					assertEquals(90 * (length - i - 1), prefs.getInt("Money", 0));
				}
			}
			assertEquals(GuoGuanActivity.class.getName(), started(game));
			assertEquals(20, prefs.getInt("Money", 0));
		}
	}

	@Test
	public void hintTakesAShownTileForARepeatedCharacterAndReturnsTheTileItReplaces() throws Exception {
		// Level 14's five-character answer repeats its first character; 450 coins pay for five
		// 90-coin hints.
		SecondLevelGame game = open(14, 14, 450);
		assertEquals("跑跑卡丁车", game.levelNames[14]);
		// A wrong tile goes into the first slot before any hint, so the hints must replace it and
		// give its tile back, which the visibility check after the loop confirms.
		int wrong = tap(game, tile(game, c -> !"跑跑卡丁车".contains(c)));
		for (int i = 0; i < 5; i++) {
			confirm(game, R.id.purchase_button, R.id.dialogOkButton);
			assertEquals(24 - i - 1, visibleTiles(game));
		}
		assertEquals(View.VISIBLE, grid(game).getChildAt(wrong).getVisibility());
		assertEquals(GuoGuanActivity.class.getName(), started(game));
	}

	@Test
	public void removeChargesThirtyAndHidesATileNotInTheAnswer() {
		for (Level level : LENGTHS) {
			SecondLevelGame game = open(level.index, level.index, 100);
			// A removal costs 30: 100 becomes 70 in both the preferences and the money label, and
			// exactly one of the 24 tiles is hidden.
			confirm(game, R.id.tip_button, level.removeConfirm);
			assertEquals(70, prefs.getInt("Money", 0));
			assertEquals("70", ((TextView) game.findViewById(R.id.money_label)).getText().toString());
			assertEquals(level.answer, 23, visibleTiles(game));
			for (int i = 0; i < 24; i++) {
				View cell = grid(game).getChildAt(i);
				if (cell.getVisibility() != View.VISIBLE) {
					assertFalse(level.answer.contains(((TextView) cell).getText()));
				}
			}
		}
	}

	@Test
	public void hintAndRemoveBelowTheirPriceOnlyToast() {
		for (Level level : LENGTHS) {
			// 89 is one coin below the hint price of 90, and 29 below is one coin below the
			// removal price of 30; each attempt must only toast.
			SecondLevelGame game = open(level.index, level.index, 89);
			confirm(game, R.id.purchase_button, level.hintConfirm);
			assertEquals("金币不足", ShadowToast.getTextOfLatestToast());
			assertEquals(89, prefs.getInt("Money", 0));
			assertEquals("", slots(game, level.answer.length())[0].getText().toString());
			// Clearing the toast record means the second toast check fails unless the removal
			// attempt itself toasts.
			ShadowToast.reset();
			prefs.edit().putInt("Money", 29).commit();
			confirm(game, R.id.tip_button, level.removeConfirm);
			assertEquals("金币不足", ShadowToast.getTextOfLatestToast());
			assertEquals(29, prefs.getInt("Money", 0));
			assertEquals(24, visibleTiles(game));
		}
	}

	@Test
	public void screenButtonsOpenPictureShopShareAndMenu() throws Exception {
		SecondLevelGame game = open(2, 2, 200);
		ViewGroup banner = game.findViewById(R.id.secondlevellayout);
		assertTrue(banner.getChildAt(0) instanceof AdViewLayout);
		assertEquals(R.drawable.jiejisanguo,
				shadowOf(game.findViewById(R.id.levelimage).getBackground()).getCreatedFromResId());
		game.findViewById(R.id.levelimage).performClick();
		// Tapping the level picture opens a DialogActivity showing the same drawable as the
		// picture's background.
		DialogActivity shown = AppHost.next(game, DialogActivity.class);
		ImageView picture = (ImageView) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(R.drawable.jiejisanguo, shadowOf(picture.getDrawable()).getCreatedFromResId());
		game.findViewById(R.id.bottommenu).performClick();
		assertEquals(MoneyActivity.class.getName(), started(game));
		game.findViewById(R.id.returnbutton).performClick();
		Intent chooser = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		// Back, like the menu button, leads to DesignZActivity; only the menu button is checked to
		// finish the game.
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(DesignZActivity.class.getName(), started(game));
		game.findViewById(R.id.menu_button).performClick();
		assertEquals(DesignZActivity.class.getName(), started(game));
		assertTrue(game.isFinishing());
	}
}
