/*
 * Checks the jobs the app sends to the local game server run by AppHost: the launch report,
 * feedback and the update check, including cases with no network and with the server stopped.
 * Tests read the server's recorded requests, each a map of request fields, and compare counts
 * taken before and after an action. Results do not appear within the click, so tests wait with
 * AppHost.waitFor until a toast, a dialog or a field shows them. After each test the server is set
 * back to offering version 1.0.
 */
package juju.crazy.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {

	@After
	public void offerTheInstalledVersionAgain() throws Exception {
		// The update-offer test sets the server to 2.0; resetting here keeps later tests seeing
		// the installed version as the latest.
		AppHost.gameServer("1.0");
	}

	@Test
	public void launchReportsTheLaunchCountDeviceAndVersion() throws Exception {
		// Counting from the current size keeps the check correct whatever earlier tests recorded.
		int before = AppHost.server().requests().size();
		AppHost.launch();
		AppHost.launch();
		List<Map<String, String>> sent = AppHost.server().requests();
		assertEquals(before + 2, sent.size());
		for (int n = 1; n <= 2; n++) {
			Map<String, String> report = sent.get(before + n - 1);
			assertEquals("useractionstat", report.get("Action"));
			// The last number counts launches in this test's app data: the first launch here sends
			// 0,1;1,1 and the second 0,1;1,2.
			assertEquals("0,1;1," + n, report.get("act_string"));
			assertEquals("356938035643809", report.get("IMEI"));
			assertEquals("3-1.0", report.get("version"));
		}
	}

	@Test
	public void launchWithoutNetworkSendsNothingAndStillOpensTheTitleScreen() throws Exception {
		int before = AppHost.server().requests().size();
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network means no connection; the title screen must still come up, with no
		// request sent.
		shadowOf(manager).setActiveNetworkInfo(null);
		StartActivity title = AppHost.launch();
		assertTrue(title.findViewById(R.id.start_button).isShown());
		assertEquals(before, AppHost.server().requests().size());
	}

	@Test
	public void feedbackSendsTextAndContactAndThanks() throws Exception {
		FeedBack feedBack = fromTitle(R.id.about_button, FeedBack.class);
		// The & and = characters and the + in the address check that field values reach the server
		// unchanged.
		write(feedBack, "Level 3 & 4: picture = wrong", "player+1@example.com");
		feedBack.findViewById(R.id.sendFeedBackButton).performClick();
		AppHost.waitFor(() -> "感谢您的反馈,我们会尽快解决".equals(ShadowToast.getTextOfLatestToast()));
		Map<String, String> sent = last();
		assertEquals("feedback", sent.get("Action"));
		assertEquals("Level 3 & 4: picture = wrong", sent.get("content"));
		assertEquals("player+1@example.com", sent.get("email"));
		feedBack.findViewById(R.id.closeFeedBackButton).performClick();
		assertTrue(feedBack.isFinishing());
	}

	@Test
	public void feedbackRefusesAnEmptyTextAndReportsABadEmail() throws Exception {
		FeedBack feedBack = fromTitle(R.id.about_button, FeedBack.class);
		int before = AppHost.server().requests().size();
		write(feedBack, "", "player@example.com");
		feedBack.findViewById(R.id.sendFeedBackButton).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
		assertEquals(before, AppHost.server().requests().size());

		// The malformed address is still sent, as one new request holding it, and the format toast
		// follows; the screen stays open.
		write(feedBack, "too hard", "qq 12345");
		feedBack.findViewById(R.id.sendFeedBackButton).performClick();
		AppHost.waitFor(() -> "邮箱格式不正确".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(before + 1, AppHost.server().requests().size());
		assertEquals("qq 12345", last().get("email"));
		assertFalse(feedBack.isFinishing());
	}

	@Test
	public void updateCheckOffersANewerVersionToDownloadOrCancel() throws Exception {
		AppHost.gameServer("2.0");
		CopyRightActivity copyRight = fromTitle(R.id.exit_button, CopyRightActivity.class);
		copyRight.findViewById(R.id.checkUpdateButton).performClick();
		// null accepts any dialog; the second check below passes the first offer, so only a new
		// dialog ends that wait.
		AlertDialog offer = waitForDialog(null);
		assertEquals("appupdate", last().get("Action"));
		assertEquals("检测到新版本", shadowOf(offer).getTitle().toString());
		assertEquals("新版本说明", shadowOf(offer).getMessage().toString());
		offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent download = shadowOf(copyRight).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		// Accepting opens a view intent for the new version's apk on the local server and closes
		// the dialog.
		assertEquals(Uri.parse("http://127.0.0.1/game-2.0.apk"), download.getData());
		assertFalse(offer.isShowing());

		copyRight.findViewById(R.id.checkUpdateButton).performClick();
		AlertDialog again = waitForDialog(offer);
		again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(again.isShowing());
		assertNull(shadowOf(copyRight).getNextStartedActivity());
	}

	@Test
	public void updateCheckOnTheLatestVersionSaysSoAndCloseFinishes() throws Exception {
		AppHost.gameServer("1.0");
		CopyRightActivity copyRight = fromTitle(R.id.exit_button, CopyRightActivity.class);
		copyRight.findViewById(R.id.checkUpdateButton).performClick();
		AppHost.waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("appupdate", last().get("Action"));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		copyRight.findViewById(R.id.closeCopyRightButton).performClick();
		assertTrue(copyRight.isFinishing());
	}

	@Test
	public void withTheServerDownUpdateCheckAndFeedbackClaimNothing() throws Exception {
		CopyRightActivity copyRight = fromTitle(R.id.exit_button, CopyRightActivity.class);
		FeedBack feedBack = fromTitle(R.id.about_button, FeedBack.class);
		AppHost.server().stop();
		copyRight.findViewById(R.id.checkUpdateButton).performClick();
		write(feedBack, "too hard", "player@example.com");
		feedBack.findViewById(R.id.sendFeedBackButton).performClick();
		// installedVersion being set and resultFlag reaching -1 are taken as signs that both jobs
		// have ended. The short sleep and the idle then let any late main-thread work run before
		// checking that no dialog or toast appeared.
		AppHost.waitFor(() -> copyRight.installedVersion != null && feedBack.resultFlag == -1);
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	private static <T extends Activity> T fromTitle(int button, Class<T> type) throws Exception {
		StartActivity title = AppHost.launch();
		title.findViewById(button).performClick();
		return AppHost.next(title, type);
	}

	private static void write(FeedBack feedBack, String text, String contact) {
		((EditText) feedBack.findViewById(R.id.feedBackText)).setText(text);
		((EditText) feedBack.findViewById(R.id.feedBack_message)).setText(contact);
	}

	private static Map<String, String> last() throws Exception {
		List<Map<String, String>> sent = AppHost.server().requests();
		// Throws if no request has been recorded yet.
		return sent.get(sent.size() - 1);
	}

	private static AlertDialog waitForDialog(AlertDialog previous) throws InterruptedException {
		// A dialog only counts if it differs from previous, so a dialog still held from an earlier
		// check cannot end the wait.
		AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& ShadowAlertDialog.getLatestAlertDialog() != previous);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		assertTrue(dialog.isShowing());
		return dialog;
	}
}
