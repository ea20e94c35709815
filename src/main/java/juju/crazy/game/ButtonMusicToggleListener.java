/*
 * Each click flips the stored "ButtonMusic" flag between 0 (on image) and 1 (off image) and
 * commits it. Only the button image and the preference change here; no sound is started or
 * stopped.
 */
package juju.crazy.game;

import android.content.SharedPreferences;
import android.view.View;

final class ButtonMusicToggleListener implements View.OnClickListener {

	final StartActivity owner;

	ButtonMusicToggleListener(StartActivity owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.buttonMusicState = owner.prefs.getInt("ButtonMusic", 0);
		// 点击后进行判断
		if (owner.buttonMusicState == 0) {
			owner.buttonMusicState = 1;
			owner.buttonMusicButton
					.setBackgroundResource(R.drawable.button_music_off);
		} else {
			owner.buttonMusicState = 0;
			owner.buttonMusicButton
					.setBackgroundResource(R.drawable.button_music_on);
		}
		SharedPreferences.Editor editor = owner.prefs.edit();
		editor.putInt("ButtonMusic", owner.buttonMusicState);
		editor.commit();
	}
}
