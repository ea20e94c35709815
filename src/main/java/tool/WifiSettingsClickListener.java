/*
 * Click handler that first dismisses its dialog, then opens the system Wi-Fi settings screen from
 * the given activity using the settings action string.
 */
package tool;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

final class WifiSettingsClickListener implements View.OnClickListener {
	private final Dialog dialog;
	private final Activity activity;

	WifiSettingsClickListener(Dialog dialog, Activity activity) {
		this.dialog = dialog;
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.dialog.dismiss();
		this.activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
	}
}
