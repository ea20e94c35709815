package juju.crazy.game;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;

import tool.AppManager;

public class CopyRightActivity extends Activity
{

	private Button closeButton;
	private Button checkUpdateButton;
	String latestVersion;
	String updateDescription,downloadUrl,updateReply;
	String installedVersion;
	int resultFlag;
	
	
	final String getVersionName() throws PackageManager.NameNotFoundException
	{
        return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
	}
	
	  
	
	/**
	 * The handler is built during field initialization, before onCreate runs.
	 */
	Handler handler=new UpdateCheckHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.copyright);
		
		//添加Activity到堆栈
        AppManager.getAppManager().addActivity(this);	
        
        closeButton=(Button)findViewById(R.id.closeCopyRightButton);
        closeButton.setOnClickListener(new CopyRightCloseListener(this));
        
        checkUpdateButton=(Button)findViewById(R.id.checkUpdateButton);
        checkUpdateButton.setOnClickListener(new CopyRightClickListener(this));
        
	}
}
