package juju.crazy.game;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;

import tool.AppManager;

/**
 * About screen with a close button and an update-check button.
 */
public class CopyRightActivity extends Activity
{

	private Button firstButton;
	private Button secondButton;
	String appUrl;
	String shareText,shareUrl,shareTitle;
	String appName;
	int versionCode;
	
	
	/**
	 * Throws NameNotFoundException to the caller instead of returning a default.
	 */
	final String getVersionName() throws PackageManager.NameNotFoundException
	{
        // Flags 0 asks for no extra package data; only versionName is read.
        return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
	}
	
	  
	
	Handler handler=new UpdateCheckHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.copyright);
		
		//添加Activity到堆栈
        AppManager.getAppManager().addActivity(this);	
        
        firstButton=(Button)findViewById(R.id.closeCopyRightButton);
        firstButton.setOnClickListener(new CopyRightCloseListener(this));
        
        secondButton=(Button)findViewById(R.id.checkUpdateButton);
        secondButton.setOnClickListener(new CopyRightClickListener(this));
        
	}
}
