package com.jalnotra.adfill.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * Network, intent and device helpers for the ad views.
 */
@SuppressWarnings("deprecation")
public final class AdUtils {
	private static final String TAG = "AdFill";
	/** Optional manifest meta-data (an integer) that getChannel returns. */
	private static final String CHANNEL_KEY = "ADFILL_CHANNEL";
	private static final int TIMEOUT = 25000;

	private AdUtils() {
	}

	public static void logError(String msg, Throwable e) {
		Log.e(TAG, msg, e);
	}

	/**
	 * GETs url and returns the whole body in memory. Any status other than 200, a bad URL or an
	 * I/O failure (including the 25 s timeouts) gives null. Blocks, so never call it on the main
	 * thread.
	 */
	public static InputStream fetchStream(Context context, String url) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestMethod("GET");
			conn.setUseCaches(false);
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
				return null;
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			try {
				byte[] buffer = new byte[8192];
				int count;
				while ((count = in.read(buffer)) != -1) {
					out.write(buffer, 0, count);
				}
			} finally {
				in.close();
			}
			return new ByteArrayInputStream(out.toByteArray());
		} catch (Exception e) {
			logError(String.valueOf(url), e);
			return null;
		} finally {
			if (conn != null)
				conn.disconnect();
		}
	}

	/** Same as openUrl(Context, String). */
	public static void openUrl(String url, Context context) {
		openUrl(context, url);
	}

	/** Shows url with whatever handles it, normally the browser. A null url does nothing. */
	public static void openUrl(Context context, String url) {
		if (url == null)
			return;
		startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	/** Starts the launcher activity of the package; does nothing if it is not installed. */
	public static void openPackage(Context context, String packageName) {
		if (packageName == null)
			return;
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
		if (intent != null)
			startActivity(context, intent);
	}

	/** Opens a deep link such as "app://item/1" in the app that handles it. */
	public static void openDeeplink(Context context, String uri) {
		openUrl(context, uri);
	}

	/** Searches the maps app for the address. */
	public static void openAddress(Context context, String address) {
		if (address == null)
			return;
		openUrl(context, "geo:0,0?q=" + Uri.encode(address));
	}

	/** Shows the point latitude, longitude in the maps app. */
	public static void launchAction(Context context, String latitude, String longitude) {
		openUrl(context, "geo:" + latitude + "," + longitude);
	}

	/**
	 * Newest last known location of any enabled provider as {longitude, latitude}, or null if
	 * there is none or location access is not permitted.
	 */
	public static String[] getNetworkInfo(Context context) {
		try {
			LocationManager manager = (LocationManager) context
					.getSystemService(Context.LOCATION_SERVICE);
			if (manager == null)
				return null;
			Location best = null;
			for (String provider : manager.getProviders(true)) {
				Location location = manager.getLastKnownLocation(provider);
				if (location != null && (best == null || location.getTime() > best.getTime()))
					best = location;
			}
			if (best == null)
				return null;
			return new String[] { String.valueOf(best.getLongitude()),
					String.valueOf(best.getLatitude()) };
		} catch (SecurityException e) {
			return null;
		}
	}

	public static String getAppName(Context context) {
		return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
	}

	public static String getDeviceModel(Context context) {
		return Build.MODEL;
	}

	public static String getDeviceBrand(Context context) {
		return Build.BRAND;
	}

	/** Country code of the current locale, for example "CN"; may be empty. */
	public static String getCountry(Context context) {
		Locale locale = context.getResources().getConfiguration().locale;
		return (locale != null ? locale : Locale.getDefault()).getCountry();
	}

	public static String getManufacturer() {
		return Build.MANUFACTURER;
	}

	public static String getOsName() {
		return "Android";
	}

	/** The ADFILL_CHANNEL integer from the manifest's application meta-data, else 0. */
	public static int getChannel(Context context) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			return info.metaData != null ? info.metaData.getInt(CHANNEL_KEY, 0) : 0;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	/** Starts the intent, in a new task when the context is not an Activity. */
	private static void startActivity(Context context, Intent intent) {
		if (!(context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			logError("no activity for " + intent, e);
		}
	}
}
