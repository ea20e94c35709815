/*
 * Shows a full-width image whose drawable id arrives in the intent extra "back". Taps on the image
 * go to a CloseDialogActivityListener.
 */
package juju.crazy.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;

import tool.AppManager;

public class DialogActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		//添加Activity到堆栈
        AppManager.getAppManager().addActivity(this);
        ImageView imageView = new ImageView(DialogActivity.this);
		imageView.setLayoutParams(new LayoutParams(
				LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT
				));
		this.setContentView(imageView);
		Intent intent = getIntent();
		// A missing extra yields 0, which is not a resource id, so the image stays empty.
		imageView.setImageResource(intent.getIntExtra("back", 0));
		imageView.setOnClickListener(new CloseDialogActivityListener(this));
	}
}
