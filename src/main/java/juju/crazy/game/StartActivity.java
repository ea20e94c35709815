/*
 * Shows the start menu. It wires the buttons to listeners and creates the shared background and
 * click-sound MediaPlayers in MusicControl when they do not exist yet. It then sets the two sound
 * toggle icons from the BackMusic and ButtonMusic preferences and starts background music when
 * BackMusic is 0. Pressing Back asks for confirmation in a custom dialog whose buttons receive
 * this activity and the dialog. It also offers a static Wi-Fi check and a lookup of the app's
 * version name.
 */
package juju.crazy.game;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import tool.AppManager;
import tool.MusicControl;

public class StartActivity extends Activity
{
  private Button startButton;	
  private Button settingsButton;
  private Button feedbackButton;	
  private Button aboutButton;
  String installedVersion;
  String latestVersion;
  String updateReply;
  String downloadUrl;
  String updateDescription;
  
  
  Button backMusicButton;
  Button buttonMusicButton;
  Animation fadeInAnimation;
  Animation fadeOutAnimation;
  int backMusicState;
  int buttonMusicState;
  SharedPreferences prefs;
  int resultFlag;
  

  /**
   * Returns true only when an active network exists and its type is Wi-Fi; with no active network
   * it returns false.
   */
  public static boolean isWifi(Context mContext) {   
	    ConnectivityManager connectivityManager = (ConnectivityManager) mContext   
	            .getSystemService(Context.CONNECTIVITY_SERVICE);   
	    NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();   
	    if (activeNetInfo != null   
	            && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {   
	        return true;   
	    }   
	    return false;   
	  } 
  
  Handler menuHandler = new UpdateCheckHandler2(this);
  
  /**
   * Reads the versionName of this app's own package and throws NameNotFoundException if the
   * package manager lookup fails.
   */
  final String getVersionName() throws PackageManager.NameNotFoundException {
      return getPackageManager()
              .getPackageInfo(getPackageName(), 0)
              .versionName;
  }
 
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {      
      super.onCreate(savedInstanceState);
      AppManager.getAppManager().addActivity(this);
      setContentView(R.layout.start);
      startButton=(Button)findViewById(R.id.start_button);
      // settingsButton is bound to the view with id continue_button, aboutButton to exit_button
      // and, below, feedbackButton to about_button.
      settingsButton=(Button)findViewById(R.id.continue_button);
      aboutButton=(Button)findViewById(R.id.exit_button);
      backMusicButton=(Button)findViewById(R.id.back_music_button);
      buttonMusicButton=(Button)findViewById(R.id.button_music_button);
      fadeInAnimation=AnimationUtils.loadAnimation(StartActivity.this, R.anim.fade_in);
      fadeOutAnimation=AnimationUtils.loadAnimation(StartActivity.this, R.anim.fade_out);
      feedbackButton=(Button)findViewById(R.id.about_button);
      prefs=this.getSharedPreferences("daguanka", Activity.MODE_PRIVATE);
      backMusicState=prefs.getInt("BackMusic", 0); 
      buttonMusicState=prefs.getInt("ButtonMusic", 0);
      Log.v("backmusic", ""+backMusicState);
      
         
      // MusicControl.mediaplayer is reached through the class, so it is static; the looping
      // background player is created only while that field is null and is then shared.
      if (MusicControl.getMediaplayer() == null)
      {
          MusicControl.mediaplayer = MediaPlayer.create(this, R.raw.sunset);
          MusicControl.mediaplayer.setLooping(true);
          MusicControl.setMediaplayer(MusicControl.mediaplayer);
      }
      // The click-sound player is created the same way, once, while MusicControl holds none.
      if (MusicControl.getMediaplayer_button() == null) {
    	  MusicControl.mediaplayer_button = MediaPlayer.create(this, R.raw.button);
      }
      
        // ButtonMusic 0 shows the off icon, and any other value shows music_on.
        if(buttonMusicState == 0)
        {
      	  buttonMusicButton.setBackgroundResource(R.drawable.off);
        }
        else
        {
      	  buttonMusicButton.setBackgroundResource(R.drawable.music_on);
        }
         
        // For BackMusic 0, the looping player starts and off2 is set only when the player was not
        // already playing. A value of 1 shows on2, and any other value leaves the icon as it is.
        if(backMusicState == 0){
          if(!MusicControl.getMediaplayer().isPlaying()){
            MusicControl.getMediaplayer().setLooping(true);  
            MusicControl.getMediaplayer().start();
        	backMusicButton.setBackgroundResource(R.drawable.off2);}
        	
          }else if(backMusicState == 1){
      	  backMusicButton.setBackgroundResource(R.drawable.on2);
        }

  startButton.setOnClickListener(new StartDesignZListener(this));    
  settingsButton.setOnClickListener(new MenuToggleListener(this));
  feedbackButton.setOnClickListener(new FeedBackClickListener(this));
  backMusicButton.setOnClickListener(new BackMusicToggleListener(this));
  buttonMusicButton.setOnClickListener(new ButtonMusicToggleListener(this));
  aboutButton.setOnClickListener(new CopyRightClickListener2(this));
  
	  
 }
  
 @Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
       
       if(keyCode==KeyEvent.KEYCODE_BACK&&event.getRepeatCount()==0)
       {
            // A new dialog is built on each first press of Back; repeats from holding the key are
            // skipped.
            final Dialog dialog = new Dialog(this, R.style.dialog);
   		    
   		    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //无标题 
   		    dialog.setContentView(R.layout.dialog); 
   		    TextView textView = (TextView) dialog.findViewById(R.id.text);
   			textView.setText("退出游戏?");
   			Button negativeButton = (Button) dialog.findViewById(R.id.cancel_button);
   			negativeButton.setText("取消");
   			negativeButton.setOnClickListener(new DismissDialogListener3(this,dialog));
   			Button positiveButton = (Button) dialog.findViewById(R.id.confirm_button);
   			positiveButton.setText("确认");
   			positiveButton.setOnClickListener(new WifiExitDialogListener(this,dialog));
   			
   			dialog.show();
        }
        // Returns false for every key, Back included.
        return false;
 }
 
 

 
}
