package juju.crazy.game;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class UpdateCheckHandler extends Handler 
{
	final CopyRightActivity activity;

	UpdateCheckHandler(CopyRightActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		// Acts only on message 1 while resultFlag is 0 and a latest version was read; any other
		// message, and a failed check, is ignored.
		if ((msg.what == 1) && (activity.resultFlag == 0) && (activity.latestVersion != null))
		{
			// Unequal values show the download dialog, and equal ones show the toast.
			if (!activity.installedVersion.equals(activity.latestVersion))
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				builder.setTitle("检测到新版本");
				builder.setMessage(activity.updateDescription);
				builder.setNegativeButton("取消", new CancelDialogListener(this));
				builder.setPositiveButton("下载", new OpenUrlListener(this));
				builder.create();
				builder.show();
			}
			else
			{
				Toast.makeText(activity, "当前已是最新版本", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
