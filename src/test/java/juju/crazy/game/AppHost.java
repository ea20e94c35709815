package juju.crazy.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.android.sdksandbox.flags.FakeFeatureFlagsImpl;
import com.android.sdksandbox.flags.FeatureFlagsImpl;
import com.android.sdksandbox.flags.Flags;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import standin.GameServer;

/**
 * The app's host under Robolectric: it installs the app as a device would (READ_PHONE_STATE
 * granted, a device id, media info for the raw sounds), points tool.ActionService at the game
 * server stand-in and starts screens as the launcher and the app's own intents do.
 */
final class AppHost {
	private static GameServer server;

	/** (Re)starts the game server stand-in on one port for the whole run, offering this version. */
	static synchronized GameServer gameServer(String latestVersion) throws Exception {
		int port = server == null ? 0 : server.stop();
		server = new GameServer(port, latestVersion, "新版本说明", "http://127.0.0.1/game-" + latestVersion + ".apk");
		System.setProperty(GameServer.URL_PROPERTY, server.url());
		return server;
	}

	/** The game server stand-in that the app talks to, started with the installed version. */
	static synchronized GameServer server() throws Exception {
		return server == null ? gameServer("1.0") : server;
	}

	static void install() throws Exception {
		server();
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(200, 0));
		// SDK 35 asks the package manager for the SDK sandbox's name when LocalActivityManager
		// starts DesignZActivity's pages, which Robolectric's package manager does not answer.
		FakeFeatureFlagsImpl flags = new FakeFeatureFlagsImpl(new FeatureFlagsImpl());
		flags.setFlag(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
		ReflectionHelpers.setStaticField(Flags.class, "FEATURE_FLAGS", flags);
	}

	/** Starts the app from MainActivity as the launcher does and returns the title screen. */
	static StartActivity launch() throws Exception {
		install();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
		waitFor(main::isFinishing);
		return next(main, StartActivity.class);
	}

	/** Runs the main looper until the condition holds, for at most ten seconds. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}

	/** Opens the activity that the given one started last, as Android would. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing started", intent);
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
