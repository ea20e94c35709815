/*
 * Plays the first stage's levels through FirstLevelGame under Robolectric and checks coins, unlock
 * progress and screen changes in the shared "daguanka" preferences. Each test launches the app
 * through AppHost. It writes the unlocked level "I" and coins "Money" before building a level with
 * its "levelposition" extra. It then taps tiles in the 24-cell letter grid, fills the visible
 * answer slots, or confirms and cancels the hint and remove dialogs. Results posted from worker
 * threads are awaited through started(). The four levels in LEVELS cover answer lengths 2 to 5, so
 * row k of HINT and REMOVE belongs to LEVELS[k].
 */
package juju.crazy.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.widget.ImageView;
import android.widget.TextView;

import com.kyview.AdViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FirstStageTest {
	/** Levels 吃豆, 彩虹岛, 超级玛丽, 愤怒的小鸟: answers of 2, 3, 4 and 5 characters. */
	private static final int[] LEVELS = { 13, 6, 1, 3 };
	/** Confirm and cancel buttons of the hint dialog, then of the remove dialog, by length 2..5. */
	private static final int[][] HINT = { { R.id.purchaseButton, R.id.cancelButton }, { R.id.dialog_ok, R.id.dialog_cancel },
			{ R.id.positiveButton, R.id.negativeButton }, { R.id.alert_dialog_ok, R.id.alert_dialog_cancel } };
	/**
	 * Column 0 confirms and column 1 cancels, as in HINT; lengths 3 and 4 share one pair of ids.
	 */
	private static final int[][] REMOVE = { { R.id.confirm_button, R.id.cancel_button },
			{ R.id.positiveButton, R.id.negativeButton }, { R.id.positiveButton, R.id.negativeButton }, { R.id.alert_dialog_ok, R.id.alert_dialog_cancel } };

	/**
	 * Written to set up each level and read back to see what a pass or a purchase stored.
	 */
	private SharedPreferences prefs;

	@Before
	public void launch() throws Exception {
		// A full launch per test gives each case the app's real startup before the preferences are
		// touched.
		prefs = AppHost.launch().getSharedPreferences("daguanka", 0);
	}

	/** Opens a level as the picker does, with "I" (unlocked level) and coins stored first. */
	private FirstLevelGame open(int position, int unlocked, int money) {
		// commit() writes synchronously, so the values are in place when onCreate reads them.
		prefs.edit().putInt("I", unlocked).putInt("Money", money).commit();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FirstLevelGame.class).putExtra("levelposition", position);
		FirstLevelGame game = Robolectric.buildActivity(FirstLevelGame.class, intent).setup().get();
		// Runs work posted during setup so the grid and slots are filled before any tap.
		shadowOf(Looper.getMainLooper()).idle();
		return game;
	}

	private static String answer(FirstLevelGame game) {
		return game.levelNames[game.levelPosition];
	}

	/**
	 * Six slot buttons exist; only the visible ones belong to this answer, so the count equals the
	 * answer length.
	 */
	private static List<Button> slots(FirstLevelGame game) {
		List<Button> slots = new ArrayList<>();
		for (Button b : new Button[] { game.letterButton1, game.letterButton2, game.letterButton3, game.letterButton4,
				game.letterButton5, game.letterButton6 }) {
			if (b.getVisibility() == View.VISIBLE) {
				slots.add(b);
			}
		}
		return slots;
	}

	private static View tile(FirstLevelGame game, int i) {
		return game.letterGrid.getChildAt(i);
	}

	private static String text(FirstLevelGame game, int i) {
		return ((TextView) tile(game, i)).getText().toString();
	}

	/** The first shown tile with this character, or (null) the first shown one not in the answer. */
	private static int find(FirstLevelGame game, String ch) {
		// The grid always holds 24 tiles here, which the first test asserts.
		for (int i = 0; i < 24; i++) {
			if (tile(game, i).getVisibility() == View.VISIBLE
					&& (ch == null ? !answer(game).contains(text(game, i)) : text(game, i).equals(ch))) {
				return i;
			}
		}
		throw new AssertionError("no tile " + ch);
	}

	private static int tap(FirstLevelGame game, String ch) {
		int i = find(game, ch);
		// The tile's position doubles as the item id, as the grid passes both to its click
		// listener.
		game.letterGrid.performItemClick(tile(game, i), i, i);
		return i;
	}

	private static void solve(FirstLevelGame game) {
		for (char c : answer(game).toCharArray()) {
			tap(game, c + "");
		}
	}

	/**
	 * A tile turns INVISIBLE when it moves into a slot or is removed, so this counts used and
	 * removed tiles together.
	 */
	private static int hidden(FirstLevelGame game) {
		int n = 0;
		for (int i = 0; i < 24; i++) {
			n += tile(game, i).getVisibility() == View.INVISIBLE ? 1 : 0;
		}
		return n;
	}

	/** Waits for the result posted from the listeners' threads, and takes the activity it starts. */
	private static Intent started(FirstLevelGame game, Class<?> type) throws InterruptedException {
		// AppHost.waitFor idles the main looper for up to ten seconds until some activity start is
		// recorded.
		AppHost.waitFor(() -> shadowOf(game).peekNextStartedActivity() != null);
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return intent;
	}

	private static void press(View button, int dialogButton) {
		// Opens the dialog, clicks the chosen button in the latest dialog, and checks that it is
		// closed afterwards.
		button.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(dialogButton).performClick();
		assertFalse(dialog.isShowing());
	}

	/**
	 * Maps a LEVELS index to its answer length, e.g. k = 3 gives 5 characters.
	 */
	private static int len(int k) {
		return k + 2;
	}

	@Test
	public void tileTapFillsNextSlotAndSlotTapReturnsThatTile() {
		for (int k = 0; k < LEVELS.length; k++) {
			FirstLevelGame game = open(LEVELS[k], LEVELS[k], 200);
			List<Button> slots = slots(game);
			assertEquals(len(k), slots.size());
			assertEquals(24, game.letterGrid.getChildCount());
			StringBuilder tiles = new StringBuilder();
			for (int i = 0; i < 24; i++) {
				tiles.append(text(game, i));
			}
			for (char c : answer(game).toCharArray()) {
				assertTrue(tiles.indexOf(c + "") >= 0);
			}
			// Keeps which tile went into each slot, so the reverse pass can check that clearing a
			// slot shows that very tile again.
			int[] picked = new int[slots.size()];
			for (int s = 0; s < slots.size(); s++) {
				picked[s] = tap(game, null);
				assertEquals(text(game, picked[s]), slots.get(s).getText().toString());
				assertEquals(View.INVISIBLE, tile(game, picked[s]).getVisibility());
			}
			// Clears from the last slot back to the first, and each cleared slot must read "" with
			// its tile shown again.
			for (int s = slots.size() - 1; s >= 0; s--) {
				slots.get(s).performClick();
				assertEquals("", slots.get(s).getText().toString());
				assertEquals(View.VISIBLE, tile(game, picked[s]).getVisibility());
			}
			assertEquals(0, hidden(game));
		}
	}

	@Test
	public void fullWrongAnswerShakesTheSlotsAndFurtherTapsAreIgnored() {
		for (int k = 0; k < LEVELS.length; k++) {
			FirstLevelGame game = open(LEVELS[k], LEVELS[k], 200);
			List<Button> slots = slots(game);
			for (int s = 0; s < slots.size() - 1; s++) {
				tap(game, null);
			}
			assertNull(slots.get(0).getAnimation());
			tap(game, null);
			for (Button slot : slots) {
				assertNotNull(slot.getAnimation());
			}
			// Once the slots are full, a further tap leaves the tile shown and starts nothing.
			int extra = tap(game, null);
			assertEquals(View.VISIBLE, tile(game, extra).getVisibility());
			assertEquals(slots.size(), hidden(game));
			assertNull(shadowOf(game).peekNextStartedActivity());
		}
	}

	@Test
	public void rightAnswerOnNewestLevelPaysAndGuoGuanContinuesToTheNextLevel() throws Exception {
		for (int k = 0; k < LEVELS.length; k++) {
			int level = LEVELS[k];
			FirstLevelGame game = open(level, level, 200);
			solve(game);
			for (Button slot : slots(game)) {
				assertEquals(Color.GREEN, slot.getCurrentTextColor());
			}
			GuoGuanActivity passed = Robolectric.buildActivity(GuoGuanActivity.class, started(game, GuoGuanActivity.class)).setup().get();
			assertEquals(220, prefs.getInt("Money", 0));
			assertEquals(level + 1, prefs.getInt("I", 0));
			assertEquals(game.levelNames[level], ((TextView) passed.findViewById(R.id.textrightanswer)).getText().toString());
			assertEquals(View.VISIBLE, passed.findViewById(R.id.textnomoneyalert).getVisibility());
			passed.findViewById(R.id.buttoncontinue).performClick();
			assertTrue(passed.isFinishing());
			FirstLevelGame next = AppHost.next(passed, FirstLevelGame.class);
			assertEquals(level + 1, next.levelPosition);
			assertEquals("01-" + (level + 2), ((TextView) next.findViewById(R.id.twotextlevel)).getText().toString());
		}
	}

	@Test
	public void replayPaysNothingAndKeepsTheUnlockedLevel() throws Exception {
		// Position LEVELS[2] = 1 with "I" at 20 is a replay. The pass still points to position 2,
		// but coins stay at 200, "I" stays at 20, and the coin notice is hidden.
		FirstLevelGame game = open(LEVELS[2], 20, 200);
		solve(game);
		Intent intent = started(game, GuoGuanActivity.class);
		assertEquals(LEVELS[2] + 1, intent.getIntExtra("levelposition", -1));
		assertEquals(200, prefs.getInt("Money", 0));
		assertEquals(20, prefs.getInt("I", 0));
		GuoGuanActivity passed = Robolectric.buildActivity(GuoGuanActivity.class, intent).setup().get();
		assertEquals(View.INVISIBLE, passed.findViewById(R.id.textnomoneyalert).getVisibility());
	}

	@Test
	public void the35thLevelOpensTongGuanAndItsReplayDoesNotRaiseJ() throws Exception {
		// Position 34, the stage's 35th level, opens TongGuanActivity instead of the pass screen
		// and raises "I" to 35.
		FirstLevelGame game = open(34, 34, 200);
		solve(game);
		TongGuanActivity done = Robolectric.buildActivity(TongGuanActivity.class, started(game, TongGuanActivity.class)).setup().get();
		assertEquals(35, prefs.getInt("I", 0));
		// Moving on sets the stage marker "J" to 2 and opens the level pager.
		done.findViewById(R.id.next_level).performClick();
		assertEquals(2, prefs.getInt("J", 0));
		assertEquals(DesignZActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());

		// Replaying the last level with "I" already at 35 goes straight to the pager, leaving "J"
		// at 2 and coins at 200.
		FirstLevelGame replay = open(34, 35, 200);
		solve(replay);
		started(replay, DesignZActivity.class);
		assertEquals(2, prefs.getInt("J", 0));
		assertEquals(200, prefs.getInt("Money", 0));
	}

	@Test
	public void hintConfirmChargesAndFillsTheNextCharacterTheLastPassing() throws Exception {
		for (int k = 0; k < LEVELS.length; k++) {
			// Coins start at 90 per character plus 10. For length 2 that is 190, falling to 100
			// and then 10 as each hint costs 90, and ending at 30 once the pass adds 20.
			FirstLevelGame game = open(LEVELS[k], LEVELS[k], 90 * len(k) + 10);
			List<Button> slots = slots(game);
			String answer = answer(game);
			View hint = game.findViewById(R.id.imagebuttontips);
			// Hint s fills slot s with the answer's s-th character and hides one more tile;
			// nothing starts before the last hint.
			for (int s = 0; s < len(k); s++) {
				assertNull(shadowOf(game).peekNextStartedActivity());
				press(hint, HINT[k][0]);
				assertEquals(90 * (len(k) - s - 1) + 10, prefs.getInt("Money", 0));
				assertEquals(answer.charAt(s) + "", slots.get(s).getText().toString());
				assertEquals(s + 1, hidden(game));
			}
			started(game, GuoGuanActivity.class);
			assertEquals(30, prefs.getInt("Money", 0));
			assertEquals(LEVELS[k] + 1, prefs.getInt("I", 0));
		}
	}

	@Test
	public void hintTakesAShownTileForARepeatedCharacterAndReturnsTheTileItReplaces() throws Exception {
		// The answer at position 5 repeats its first character, and 270 coins pay for exactly
		// three hints.
		FirstLevelGame game = open(5, 5, 270);
		assertEquals("弹弹堂", answer(game));
		// One wrong tile sits in slot 0 before hinting. The hidden count still reaches 1, 2 and 3,
		// so the first hint returns that tile while taking the right one. Later hints find a
		// second shown copy of the repeated character.
		int wrong = tap(game, null);
		for (int s = 0; s < 3; s++) {
			press(game.findViewById(R.id.imagebuttontips), HINT[1][0]);
			assertEquals(s + 1, hidden(game));
		}
		assertEquals(View.VISIBLE, tile(game, wrong).getVisibility());
		started(game, GuoGuanActivity.class);
	}

	@Test
	public void hintCancelClosesAndBelow90CoinsChargesNothing() {
		// 89 coins is one below the 90 a hint costs.
		for (int k = 0; k < LEVELS.length; k++) {
			FirstLevelGame game = open(LEVELS[k], LEVELS[k], 89);
			View hint = game.findViewById(R.id.imagebuttontips);
			// Cancel closes the dialog with no toast.
			press(hint, HINT[k][1]);
			assertNull(ShadowToast.getTextOfLatestToast());
			press(hint, HINT[k][0]);
			assertEquals("金币不足", ShadowToast.getTextOfLatestToast());
			// Clearing toasts keeps this level's message from leaking into the next iteration's
			// null check.
			ShadowToast.reset();
			assertEquals(89, prefs.getInt("Money", 0));
			assertEquals("89", game.moneyText.getText().toString());
			assertEquals("", slots(game).get(0).getText().toString());
			assertEquals(0, hidden(game));
		}
	}

	@Test
	public void removeConfirmChargesAndHidesOneTileNotInTheAnswer() {
		for (int k = 0; k < LEVELS.length; k++) {
			FirstLevelGame game = open(LEVELS[k], LEVELS[k], 200);
			View remove = game.findViewById(R.id.imagebuttontiaoguo);
			press(remove, REMOVE[k][1]);
			assertEquals(0, hidden(game));
			press(remove, REMOVE[k][0]);
			assertEquals(170, prefs.getInt("Money", 0));
			assertEquals("170", game.moneyText.getText().toString());
			assertEquals(1, hidden(game));
			for (int i = 0; i < 24; i++) {
				if (tile(game, i).getVisibility() == View.INVISIBLE) {
					assertFalse(answer(game).contains(text(game, i)));
				}
			}
			// Stored coins are lowered to 29, one below the removal price; confirm then only
			// toasts and charges nothing, leaving one tile hidden.
			prefs.edit().putInt("Money", 29).commit();
			press(remove, REMOVE[k][0]);
			assertEquals("金币不足", ShadowToast.getTextOfLatestToast());
			ShadowToast.reset();
			assertEquals(29, prefs.getInt("Money", 0));
			assertEquals(1, hidden(game));
		}
	}

	@Test
	public void pictureOpensDialogActivityWithItAndATapClosesIt() {
		FirstLevelGame game = open(0, 0, 200);
		assertEquals(R.drawable.question1, shadowOf(game.findViewById(R.id.imagelevel).getBackground()).getCreatedFromResId());
		game.findViewById(R.id.imagelevel).performClick();
		DialogActivity picture = AppHost.next(game, DialogActivity.class);
		ImageView view = (ImageView) ((ViewGroup) picture.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(R.drawable.question1, shadowOf(view.getDrawable()).getCreatedFromResId());
		view.performClick();
		assertTrue(picture.isFinishing());
	}

	@Test
	public void coinAreaOpensTheShop() {
		FirstLevelGame game = open(0, 0, 200);
		assertEquals("200", game.moneyText.getText().toString());
		game.findViewById(R.id.linearlayout5textqiandensitymequandian).performClick();
		assertEquals(MoneyActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void shareButtonOpensTheSendChooser() {
		FirstLevelGame game = open(0, 0, 200);
		game.findViewById(R.id.imagebuttonback).performClick();
		Intent chooser = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
	}

	@Test
	public void menuButtonAndBackOpenDesignZ() {
		FirstLevelGame game = open(0, 0, 200);
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(DesignZActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertFalse(game.isFinishing());
		game.findViewById(R.id.buttonpause).performClick();
		assertEquals(DesignZActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertTrue(game.isFinishing());
	}

	@Test
	public void adBannerSitsInSdkAdAndClosesOnClosedAd() {
		FirstLevelGame game = open(0, 0, 200);
		View banner = ((ViewGroup) game.findViewById(R.id.sdk_ad)).getChildAt(0);
		assertTrue(banner instanceof AdViewLayout);
		assertEquals(View.VISIBLE, banner.getVisibility());
		game.onClosedAd();
		assertEquals(View.GONE, banner.getVisibility());
	}
}
