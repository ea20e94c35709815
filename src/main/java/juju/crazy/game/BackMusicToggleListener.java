/*
 * Toggles background music from the start screen. Each click reads the stored "BackMusic" flag,
 * flips it, swaps the button image, pauses or resumes the shared MediaPlayer, and then commits the
 * new flag.
 */
package juju.crazy.game;

import android.content.SharedPreferences;
import android.view.View;

import tool.MusicControl;

final class BackMusicToggleListener implements View.OnClickListener {

	final StartActivity owner;

	BackMusicToggleListener(StartActivity owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		// 判断背景音乐当前状态
		owner.backMusicState = owner.prefs.getInt("BackMusic", 0);
		if (owner.backMusicState == 0) {
			owner.backMusicState = 1;
			owner.backMusicButton
					.setBackgroundResource(R.drawable.back_music_off);
			MusicControl.getMediaplayer().pause();
		} else {
			owner.backMusicState = 0;
			owner.backMusicButton
					.setBackgroundResource(R.drawable.back_music_on);
			MusicControl.getMediaplayer().setLooping(true);
			MusicControl.getMediaplayer().start();
		}
		SharedPreferences.Editor editor = owner.prefs.edit();
		editor.putInt("BackMusic", owner.backMusicState);
		editor.commit();
	}
}
