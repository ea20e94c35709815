package juju.crazy.game;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class UpdateCheckHandler extends Handler 
{
	final CopyRightActivity activity;

	UpdateCheckHandler(CopyRightActivity paramCopyRightActivity)
	{
		activity = paramCopyRightActivity;
	}

	@Override
	public final void handleMessage(Message paramMessage)
	{
		// Acts only on message 1 while versionCode is 0 and a latest version was read; any other
		// message, and a failed check, is ignored.
		if ((paramMessage.what == 1) && (activity.versionCode == 0) && (activity.appUrl != null))
		{
			// Unequal values show the download dialog, and equal ones show the toast.
			if (!activity.appName.equals(activity.appUrl))
			{
				AlertDialog.Builder localBuilder = new AlertDialog.Builder(activity);
				localBuilder.setTitle("检测到新版本");
				localBuilder.setMessage(activity.shareText);
				localBuilder.setNegativeButton("取消", new CancelDialogListener(this));
				localBuilder.setPositiveButton("下载", new OpenUrlListener(this));
				localBuilder.create();
				localBuilder.show();
			}
			else
			{
				// 0 is Toast.LENGTH_SHORT.
				Toast.makeText(activity, "当前已是最新版本", 0).show();
			}
		}
	}
}
