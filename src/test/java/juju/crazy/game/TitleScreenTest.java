package juju.crazy.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowProcess;

import standin.GameServer;
import tool.MusicControl;

@RunWith(RobolectricTestRunner.class)
public class TitleScreenTest {

	@Test
	public void musicTogglesFlipPrefsPlayerAndIcon() throws Exception {
		StartActivity title = AppHost.launch();
		SharedPreferences prefs = title.getSharedPreferences("daguanka", 0);
		// MusicControl holds one static player, which is playing after launch because BackMusic
		// starts at 0.
		MediaPlayer player = MusicControl.getMediaplayer();
		assertTrue(player.isPlaying());
		View back = title.findViewById(R.id.back_music_button);
		// Each tap flips BackMusic between 0 and 1, and the player and the button's background
		// follow. A value of 1 means not playing with the off icon.
		back.performClick();
		assertEquals(1, prefs.getInt("BackMusic", -1));
		assertFalse(player.isPlaying());
		assertEquals(R.drawable.back_music_off, drawableId(back));
		back.performClick();
		assertEquals(0, prefs.getInt("BackMusic", -1));
		assertTrue(player.isPlaying());
		assertEquals(R.drawable.back_music_on, drawableId(back));

		// ButtonMusic flips between 0 and 1 in the same way, but only the icon follows it here.
		View button = title.findViewById(R.id.button_music_button);
		button.performClick();
		assertEquals(1, prefs.getInt("ButtonMusic", -1));
		assertEquals(R.drawable.button_music_off, drawableId(button));
		button.performClick();
		assertEquals(0, prefs.getInt("ButtonMusic", -1));
		assertEquals(R.drawable.button_music_on, drawableId(button));
	}

	@Test
	public void continueButtonFadesTheSettingsMenuInAndOut() throws Exception {
		StartActivity title = AppHost.launch();
		View menu = title.findViewById(R.id.setmenu);
		// Visibility changes at the click itself, while the attached animation runs toward alpha 1
		// when opening and 0 when closing.
		title.findViewById(R.id.continue_button).performClick();
		assertEquals(View.VISIBLE, menu.getVisibility());
		assertEquals(1f, endAlpha(menu.getAnimation()), 0f);
		title.findViewById(R.id.continue_button).performClick();
		assertEquals(View.GONE, menu.getVisibility());
		assertEquals(0f, endAlpha(menu.getAnimation()), 0f);
	}

	@Test
	public void titleButtonsOpenTheirScreens() throws Exception {
		StartActivity title = AppHost.launch();
		title.findViewById(R.id.about_button).performClick();
		assertNotNull(AppHost.next(title, FeedBack.class));
		title.findViewById(R.id.exit_button).performClick();
		assertNotNull(AppHost.next(title, CopyRightActivity.class));
		title.findViewById(R.id.start_button).performClick();
		assertEquals(DesignZActivity.class.getName(), shadowOf(title).getNextStartedActivity().getComponent().getClassName());
		// Starting the game opens DesignZActivity and leaves the title screen running.
		assertFalse(title.isFinishing());
	}

	@Test
	public void backAsksBeforeLeavingAndCancelStays() throws Exception {
		StartActivity title = AppHost.launch();
		Dialog dialog = pressBack(title);
		assertEquals("退出游戏?", ((TextView) dialog.findViewById(R.id.text)).getText().toString());
		dialog.findViewById(R.id.cancel_button).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(title.isFinishing());
		// Cancel leaves the music playing and the process alive.
		assertTrue(MusicControl.getMediaplayer().isPlaying());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void confirmOffWifiStopsMusicAndLeaves() throws Exception {
		StartActivity title = AppHost.launch();
		// A null network info means no active network.
		network(null);
		MediaPlayer player = MusicControl.getMediaplayer();
		int requests = AppHost.server().requests().size();
		pressBack(title).findViewById(R.id.confirm_button).performClick();
		// Leaving releases the player, which reaches the END state, clears MusicControl's
		// reference and kills the process.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertNull(MusicControl.getMediaplayer());
		assertTrue(title.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		// With no network, no request reaches the game server.
		assertEquals(requests, AppHost.server().requests().size());
	}

	@Test
	public void confirmOnWifiWhenUpToDateLeaves() throws Exception {
		// The server reports the same version, so no offer appears.
		AppHost.gameServer("1.0");
		StartActivity title = AppHost.launch();
		wifi();
		MediaPlayer player = MusicControl.getMediaplayer();
		pressBack(title).findViewById(R.id.confirm_button).performClick();
		// The exit waits for the update check, so the test polls until the activity finishes.
		AppHost.waitFor(title::isFinishing);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertEquals("appupdate", last(AppHost.server()).get("Action"));
	}

	@Test
	public void confirmOnWifiWhenTheCheckFailsLeaves() throws Exception {
		StartActivity title = AppHost.launch();
		wifi();
		AppHost.server().stop();
		try {
			pressBack(title).findViewById(R.id.confirm_button).performClick();
			AppHost.waitFor(title::isFinishing);
			assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		} finally {
			AppHost.gameServer("1.0");
		}
	}

	@Test
	public void confirmOnWifiOffersANewerVersion() throws Exception {
		AppHost.gameServer("2.0");
		StartActivity title = AppHost.launch();
		wifi();
		AlertDialog offer = confirmAndWaitForOffer(title);
		// A newer version brings up an offer dialog whose positive button opens the download
		// address in a VIEW intent and leaves the app running.
		assertEquals("新版本说明", shadowOf(offer).getMessage().toString());
		assertFalse(title.isFinishing());
		offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent download = shadowOf(title).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals("http://127.0.0.1/game-2.0.apk", download.getDataString());
		assertFalse(title.isFinishing());

		MediaPlayer player = MusicControl.getMediaplayer();
		// The negative button on a second offer exits in the same way as the no-update path.
		confirmAndWaitForOffer(title).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertTrue(title.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		AppHost.gameServer("1.0");
	}

	private static AlertDialog confirmAndWaitForOffer(StartActivity title) throws Exception {
		Dialog exit = pressBack(title);
		exit.findViewById(R.id.confirm_button).performClick();
		// The offer replaces the exit dialog only after the server replies, so the wait requires a
		// different dialog that is showing.
		AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != exit && ShadowDialog.getLatestDialog().isShowing());
		AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("检测到新版本", shadowOf(offer).getTitle().toString());
		return offer;
	}

	private static Dialog pressBack(StartActivity title) {
		// Only a key-down event is sent, and it must leave a showing dialog behind.
		title.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	private static void wifi() {
		// A connected TYPE_WIFI network, as the update check needs.
		network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
				true, NetworkInfo.State.CONNECTED));
	}

	private static void network(NetworkInfo info) {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
	}

	private static Map<String, String> last(GameServer server) {
		List<Map<String, String>> requests = server.requests();
		// Parameters of the most recent request. It throws if the server has received none.
		return requests.get(requests.size() - 1);
	}

	private static int drawableId(View view) {
		// The resource id the background drawable was created from, as Robolectric's shadow
		// records it.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	private static float endAlpha(Animation animation) {
		Transformation t = new Transformation();
		// Starting at time 0 and sampling at the duration yields the animation's final alpha,
		// whatever its length.
		animation.setStartTime(0);
		animation.getTransformation(animation.getDuration(), t);
		return t.getAlpha();
	}
}
