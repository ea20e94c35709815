/*
 * Application subclass holding two static MediaPlayer references with plain getters and setters;
 * being static, they are shared across the whole process and stay null until set.
 */
package tool;

import android.app.Application;
import android.media.MediaPlayer;

public class MusicControl extends Application {
	public static MediaPlayer mediaplayer;
	public static MediaPlayer mediaplayer_button;

	public static MediaPlayer getMediaplayer() {
		return mediaplayer;
	}

	public static MediaPlayer getMediaplayer_button() {
		return mediaplayer_button;
	}

	public static void setMediaplayer(MediaPlayer mediaplayer) {
		MusicControl.mediaplayer = mediaplayer;
	}

	public static void setMediaplayer_button(MediaPlayer mediaplayer_button) {
		MusicControl.mediaplayer_button = mediaplayer_button;
	}

}
