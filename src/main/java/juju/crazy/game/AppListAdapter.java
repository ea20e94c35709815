/*
 * Backs the list of downloadable apps. Each row shows the picture and name of the AppInfo at its
 * position in apps, and the row's button gets an AppDownloadListener for that position. That
 * listener reads apps and moneyActivity directly and calls back into appdownload, which queues the
 * URL with the system download manager.
 */
package juju.crazy.game;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

final class AppListAdapter extends BaseAdapter {
	final MoneyActivity moneyActivity;
	ArrayList apps;
	private Activity activity;

	private DownloadManager downloadManager;
	private long downloadId;
	
	public AppListAdapter(MoneyActivity moneyActivity, Activity activity,
			ArrayList apps) {
		this.moneyActivity = moneyActivity;
		this.activity = activity;
		this.apps = apps;
	}

	/**
	 * Queues a download request for the URL with a progress notification shown while it runs. The
	 * returned id is kept in downloadId, and each later call replaces it.
	 */
	public final void appdownload(String url) {
		downloadManager = (DownloadManager) moneyActivity
				.getSystemService(Context.DOWNLOAD_SERVICE);
	    
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
		request.setDescription("正在下载中");
		request.setShowRunningNotification(true);
		
		downloadId = downloadManager.enqueue(request);
	}

	public final int getCount() {
		return apps.size();
	}

	public final Object getItem(int position) {
		return apps.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = LayoutInflater.from(activity);
		// A new row is inflated on every call and convertView is not reused, so each row gets its
		// own listener tied to this position.
		View view = inflater.inflate(R.layout.a_app_list_item, null);

		TextView pic = (TextView) view.findViewById(R.id.app_pic);
		TextView name = (TextView) view.findViewById(R.id.app_name);
		Button button = (Button) view.findViewById(R.id.app_button);

		pic.setBackgroundResource(((AppInfo) apps.get(position)).getPic());
		name.setText(((AppInfo) apps.get(position)).getName());

		button.setOnClickListener(new AppDownloadListener(this,position));

		return view;
	}
	
}
