/*
 * Checks the screens reached after a level ends, across all three stages: the passed-level screen,
 * the stage-cleared screen and the game-over screen. Each test builds a game activity on a chosen
 * level and hands a message straight to one of its handlers. It then takes the activity that
 * message started through AppHost.next, so no gameplay is needed. Stage and progress live in the
 * "daguanka" preferences: "J" holds the current stage, and "I", "O" and "P" hold the progress of
 * stages one, two and three.
 */
package juju.crazy.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import tool.MusicControl;

@RunWith(RobolectricTestRunner.class)
public class ResultScreensTest {

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("daguanka", 0);
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** A game screen opened on a level as the level pickers open it. */
	private static <T extends Activity> T game(Class<T> type, int level) {
		// levelposition is the zero-based level the game opens on; 0 is the level titled 01-1.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("levelposition", level);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static <T extends Activity> T handle(Activity game, Handler handler, int what, Class<T> next) {
		// handleMessage is called directly on the test thread instead of sending the message, so
		// the handler's work is done before AppHost.next looks for the started activity.
		handler.handleMessage(Message.obtain(handler, what));
		return AppHost.next(game, next);
	}

	private static GuoGuanActivity passedFirstLevel() throws Exception {
		AppHost.launch();
		FirstLevelGame game = game(FirstLevelGame.class, 0);
		// Message 1 on advanceHandler is the one for a newly passed level; the first test below
		// sends 0 for a replay and sees the no-money alert hidden.
		return handle(game, game.advanceHandler, 1, GuoGuanActivity.class);
	}

	private static <T extends Activity> T continueTo(GuoGuanActivity passed, Class<T> type) {
		passed.findViewById(R.id.buttoncontinue).performClick();
		// Continue must finish the passed screen as well as start the next game.
		assertTrue(passed.isFinishing());
		return AppHost.next(passed, type);
	}

	/** The game-over screen as the stage's GameOverHandler opens it. */
	private static GameOverActivity gameOver(int stage, int progress) {
		// The substring picks the stage's progress key: stage 1 gives "I", 2 gives "O", 3 gives
		// "P". A stage outside 1 to 3 makes substring throw.
		prefs().edit().putInt("J", stage).putInt("IOP".substring(stage - 1, stage), progress).commit();
		if (stage == 1) {
			FirstLevelGame game = game(FirstLevelGame.class, 0);
			return handle(game, game.levelHandler, 0, GameOverActivity.class);
		}
		if (stage == 2) {
			SecondLevelGame game = game(SecondLevelGame.class, 0);
			return handle(game, game.levelHandler, 0, GameOverActivity.class);
		}
		// Any stage other than 1 or 2 falls through to stage three, whose game-over message goes
		// to showHandler rather than levelHandler.
		ThirdLevelGame game = game(ThirdLevelGame.class, 0);
		return handle(game, game.showHandler, 0, GameOverActivity.class);
	}

	@Test
	public void levelPassedShowsTheAnswerAndTheNoMoneyAlertOnlyForANewLevel() throws Exception {
		GuoGuanActivity fresh = passedFirstLevel();
		assertEquals("俄罗斯方块", text(fresh, R.id.textrightanswer));
		assertEquals(View.VISIBLE, fresh.findViewById(R.id.textnomoneyalert).getVisibility());
		FirstLevelGame replay = game(FirstLevelGame.class, 0);
		GuoGuanActivity again = handle(replay, replay.advanceHandler, 0, GuoGuanActivity.class);
		assertEquals("俄罗斯方块", text(again, R.id.textrightanswer));
		assertEquals(View.INVISIBLE, again.findViewById(R.id.textnomoneyalert).getVisibility());
	}

	@Test
	public void shareOpensTheSendChooser() throws Exception {
		GuoGuanActivity passed = passedFirstLevel();
		passed.findViewById(R.id.buttonshare).performClick();
		Intent chooser = shadowOf(passed).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("GameMaster.apk"));
	}

	@Test
	public void continueOpensTheNextLevelOfTheSameStageUntilStageThreeEnds() throws Exception {
		GuoGuanActivity first = passedFirstLevel();
		// Each stage shows its level title in a different view; continuing from level 0 shows the
		// 1-based title of level 1, here 01-2.
		assertEquals("01-2", text(continueTo(first, FirstLevelGame.class), R.id.twotextlevel));
		SecondLevelGame second = game(SecondLevelGame.class, 0);
		GuoGuanActivity secondPassed = handle(second, second.answerHandler, 1, GuoGuanActivity.class);
		assertEquals("02-2", text(continueTo(secondPassed, SecondLevelGame.class), R.id.level_and_money_label));
		ThirdLevelGame third = game(ThirdLevelGame.class, 0);
		GuoGuanActivity thirdPassed = handle(third, third.refreshHandler, 1, GuoGuanActivity.class);
		assertEquals("03-2", text(continueTo(thirdPassed, ThirdLevelGame.class), R.id.text_big_level));

		// Level 27 of stage three, with its progress set to 27, ends the stage here: continue only
		// toasts, starts nothing and leaves the screen open.
		prefs().edit().putInt("P", 27).commit();
		ThirdLevelGame last = game(ThirdLevelGame.class, 27);
		GuoGuanActivity end = handle(last, last.refreshHandler, 1, GuoGuanActivity.class);
		end.findViewById(R.id.buttoncontinue).performClick();
		assertEquals("后续开发中", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(end).getNextStartedActivity());
		assertFalse(end.isFinishing());
	}

	@Test
	public void backOnTheFirstPressOpensTheStagePicker() throws Exception {
		GuoGuanActivity passed = passedFirstLevel();
		// This event's repeat count is 1, so it stands for a held key and must open nothing; the
		// next event, with repeat count 0, is the first press.
		passed.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1));
		assertNull(shadowOf(passed).getNextStartedActivity());
		passed.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AppHost.next(passed, DesignZActivity.class);
	}

	@Test
	public void stageClearedStoresTheNextStageAndOpensItsPage() throws Exception {
		AppHost.launch();
		// Progress 34 on level 34 makes the passed message open the stage-cleared screen instead
		// of the passed-level screen.
		prefs().edit().putInt("I", 34).commit();
		FirstLevelGame game = game(FirstLevelGame.class, 34);
		TongGuanActivity cleared = handle(game, game.advanceHandler, 1, TongGuanActivity.class);
		cleared.findViewById(R.id.next_level).performClick();
		assertEquals(2, prefs().getInt("J", 0));
		DesignZActivity design = AppHost.next(cleared, DesignZActivity.class);
		// The pager opens on index 1, the zero-based position matching stage 2 just stored in J.
		assertEquals(1, ((ViewPager) design.findViewById(R.id.viewpager)).getCurrentItem());
	}

	@Test
	public void gameOverShowsTheProgressOfTheCurrentStage() throws Exception {
		AppHost.launch();
		for (int stage = 1; stage <= 3; stage++) {
			// Progress stage + 4 gives a distinct number per stage (5, 6, 7), so each check shows
			// the screen read its own stage's key.
			assertEquals(String.valueOf(stage + 4), text(gameOver(stage, stage + 4), R.id.textscore));
		}
	}

	@Test
	public void replayOpensTheCurrentStageAtItsFirstLevel() throws Exception {
		AppHost.launch();
		String[] titles = { "01-1", "02-1", "03-1" };
		int[] labels = { R.id.twotextlevel, R.id.level_and_money_label, R.id.text_big_level };
		Class<?>[] games = { FirstLevelGame.class, SecondLevelGame.class, ThirdLevelGame.class };
		for (int stage = 1; stage <= 3; stage++) {
			GameOverActivity over = gameOver(stage, 5);
			over.findViewById(R.id.buttonreplay).performClick();
			// asSubclass narrows the Class<?> to a Class of an Activity subtype for AppHost.next;
			// it would throw if an entry were not an Activity.
			Activity again = AppHost.next(over, games[stage - 1].asSubclass(Activity.class));
			assertEquals(titles[stage - 1], text(again, labels[stage - 1]));
		}
	}

	@Test
	public void exitConfirmCancelClosesTheDialogAndConfirmLeavesTheGame() throws Exception {
		AppHost.launch();
		GameOverActivity over = gameOver(1, 3);
		over.findViewById(R.id.buttonnext).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("确定要退出游戏？", shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling runs the queued main-thread work so the dialog's dismissal is visible before the
		// asserts.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		assertFalse(over.isFinishing());

		over.findViewById(R.id.buttonnext).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Confirming exits fully: the process is recorded as killed, the screen finishes and
		// MusicControl no longer holds a media player.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertTrue(over.isFinishing());
		assertNull(MusicControl.getMediaplayer());
	}
}
