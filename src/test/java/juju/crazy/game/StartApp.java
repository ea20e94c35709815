package juju.crazy.game;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: `mvn -B test -Dtest=StartApp` starts the game server stand-in and the app in its
 * host, Robolectric, from MainActivity as a launcher would, and prints the title screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		StartActivity title = AppHost.launch();
		System.out.println("Title screen: " + title.getClass().getSimpleName());
		print(title.getWindow().getDecorView());
		System.out.println("Game server received: " + AppHost.server().requests());
	}

	private static void print(View view) {
		if (view instanceof Button && view.isShown()) {
			System.out.println("  button " + view.getResources().getResourceEntryName(view.getId()) + ": " + ((Button) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
