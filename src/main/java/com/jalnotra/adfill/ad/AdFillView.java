/*
 * Fetches a banner ad on a background thread, downloads and scales its images, builds a view for
 * it, and sends impression and click tracking requests. The constructor fills a DeviceInfo through
 * initApplyBean, turns it into a query string and hands it to AdFetchTask along with the fetch
 * endpoint. parseResponse and parseAds turn the server's JSON into an AdResponse and a list of
 * AdItem objects. createBitmap loads the images and records their sizes, which initLayout later
 * uses to size the text area. handlerMsgs then fills the layout for the OK message or reports the
 * error message, and clicks and impressions go out through buildTrackingUrl.
 */
package com.jalnotra.adfill.ad;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.GradientDrawable;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnotra.adfill.widget.GifImageView;
import com.jalnotra.adfill.util.AdUtils;
import com.jalnotra.adfill.util.TextHighlighter;
import com.kyview.DownloadService;

import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdFillView extends KyAdBaseView implements View.OnClickListener {

	static HashMap retryCounts;
	/**
	 * Delay before RotateBitmapTask is posted for image ads; nothing in this class assigns this
	 * private field, so it stays 0.
	 */
	private long delayMillis;
	/**
	 * A JVM system property can override the fetch endpoint; otherwise the built-in default is
	 * used.
	 */
	private static String getAdUrl = System.getProperty("adfill.server.url", "https://ads.example/agent/getAd?");
	/**
	 * Static, so when parseAds sees a server URL it replaces this and displayUrl for every
	 * instance and every later tracking request.
	 */
	private static String clickUrl = "https://ads.example/agent/click?";
	private static String displayUrl = "https://ads.example/agent/display?";
	private static String testGetAdUrl = "http://test.ads.example/agent/getAd?";
	private static String testClickUrl = "http://test.ads.example/agent/click?";
	private static String testDisplayUrl = "http://test.ads.example/agent/display?";
	private static boolean testMode = false;
	/**
	 * Static and public; handlerMsgs overwrites it with adHeight - 1, so the last instance to
	 * animate sets the value every instance sees.
	 */
	public static int ANIM_OFF = 30;
	private DeviceInfo requestInfo = null;
	ArrayList ads = null;
	AdItem ad = null;
	AdResponse response = null;
	private Bitmap adImage = null;
	private Bitmap flippedImage = null;
	/**
	 * Right-hand icon for type 1 ads; when it is non-null, clicks are routed through onClick
	 * instead of onAdClick.
	 */
	private Bitmap iconImage = null;
	/**
	 * Width reserved for the right-hand icon; initLayout subtracts it, together with iconSize,
	 * from the ad width.
	 */
	private int rightImageSize = 0;
	private int iconSize = 0;
	private Context context = null;
	/**
	 * Raw stream kept for GIF ads, which are decoded by GifImageView rather than turned into a
	 * Bitmap here.
	 */
	private InputStream gifStream = null;
	private String appId;

	static {
		// switch to the test endpoints
		if (testMode) {
			// Runs once when the class loads, so only the compile-time testMode value matters; the
			// constructor's useTestMode flag does not switch these endpoints.
			getAdUrl = testGetAdUrl;
			clickUrl = testClickUrl;
			displayUrl = testDisplayUrl;
		}
	}

	public AdFillView(Context context, final String appId, int placeType, boolean useTestMode, int ver) {
		super(context);
		// Stored in a static field of the base class, so the latest constructed view decides test
		// mode for all of them.
		KyAdBaseView.isTestMode = useTestMode;
		this.context = context;
		// appId must be assigned before initApplyBean runs, because initApplyBean copies
		// this.appId into the request info.
		this.appId = appId;


		initApplyBean(placeType, useTestMode);
		
		// Query keys do not follow the getter names: for example, "bi" carries getOsVersion, which
		// initApplyBean set to the package name. Values are appended unencoded, apart from the two
		// network fields that initApplyBean URL-encoded.
		StringBuilder params = new StringBuilder();

		params.append("bi=").append(this.requestInfo.getOsVersion()).append("&");
		params.append("an=").append(this.requestInfo.getAppName()).append("&");
		params.append("aid=").append(this.requestInfo.getAppId()).append("&");
		params.append("sv=").append(this.requestInfo.getErrorCode()).append("&");
		params.append("cv=").append(this.requestInfo.getRetryCount()).append("&");
		params.append("sy=").append(this.requestInfo.getVersion()).append("&");
		params.append("st=").append(this.requestInfo.getTimeout()).append("&");		
		params.append("as=").append(this.requestInfo.getSessionKey()).append("&");
		params.append("ac=").append(this.requestInfo.getStatus()).append("&");
		params.append("tm=").append(this.requestInfo.getConnectType()).append("&");
		params.append("se=").append(this.requestInfo.getBrand()).append("&");
		params.append("ti=").append(this.requestInfo.getTime()).append("&");
		params.append("ud=").append(this.requestInfo.getModel()).append("&");
		params.append("to=").append(this.requestInfo.getLanguage()).append("&");
		params.append("re=").append(this.requestInfo.getResolution()).append("&");
		params.append("ro=").append(this.requestInfo.getPlatform()).append("&");
		params.append("dt=").append(this.requestInfo.getOsName()).append("&");
		params.append("db=").append(this.requestInfo.getManufacturer()).append("&");
		params.append("lat=").append(this.requestInfo.getNetwork()).append("&");
		params.append("lon=").append(this.requestInfo.getUserAgent()).append("&");
		params.append("nt=").append(this.requestInfo.getCountry()).append("&");
		params.append("src=").append(this.requestInfo.getMode()).append("&");
		params.append("du=").append(this.requestInfo.getChannel());


		// All spaces are removed from the finished query (a value "ab cd" becomes "abcd") before
		// the fetch runs on a new thread.
		new Thread(new AdFetchTask(this,
				params.toString().replace(" ", ""), getAdUrl)).start();

	}

	@Override
	public boolean createBitmap(Object ob) {
		try {
			// Types other than 0, 1 and 2 load nothing and fall through to the final return check.
			switch (ad.getType()) {
			case 0:
				String[] images = null;
				// A comma-separated name list: the first entry is the main image and the optional
				// second entry is the alternate one.
				if (ad != null && ad.getImageNames() != null)
					images = ad.getImageNames().split(",");
				// GIF ads keep only the stream and report success at once; frame decoding is left
				// to GifImageView in handlerMsgs.
				if (isGifAd(this.ad)) {
					gifStream = AdUtils.fetchStream(this.context,
							ad.getImageBaseUrl() + images[0]);
					this.notifyMsg(NOTIFYRECEIVEADOK, "OK");
					return true;
				} else {
					this.adImage = getBitmap(AdUtils.fetchStream(
							this.context,
							ad.getImageBaseUrl() + images[0]), false);
					if (this.adImage == null)
						return false;
					// Stretched to exactly adWidth by adHeight, so the aspect ratio is not kept.
					this.adImage = Bitmap.createScaledBitmap(
							this.adImage,
							this.adWidth,
							this.adHeight, false);

					if (!isGifAd(this.ad) && images.length > 1) {
						this.flippedImage = getBitmap(
								AdUtils.fetchStream(this.context,
										ad.getImageBaseUrl() + images[1]), true);
						// The second image is only mirrored when its name has no ".gif"; otherwise
						// the decoded bitmap is kept unscaled and unmirrored.
						if (this.flippedImage != null && !images[1].contains(".gif")) {
							Matrix m = new Matrix();

							// The matrix flips x (scale -1, 1), so createBitmap produces a
							// left-right mirror image of the same size.
							m.reset();

							// mirror horizontally
							m.postScale(-1, 1);

							// The scale happens before the mirror so the flipped copy matches the
							// main image's size pixel for pixel.
							this.flippedImage = Bitmap
									.createScaledBitmap(
											this.flippedImage,
											this.adWidth
											,
													this.adHeight
											,
											false);

							this.flippedImage = Bitmap.createBitmap(
									this.flippedImage, 0, 0,
									this.flippedImage.getWidth(),
									this.flippedImage.getHeight(), m, true);
						}
					}
					this.notifyMsg(NOTIFYRECEIVEADOK, "OK");
				}
				break;
			case 1:
			case 2:

				// Types 1 and 2 use a square image whose side is adHeight; for example, adHeight
				// 100 gives a 100x100 image and sets iconSize to 100.
				if (ad.getImageName() != null
						&& !ad.getImageName().trim().equals("")) {
					this.adImage = getBitmap(AdUtils.fetchStream(
							this.context,
							ad.getImageBaseUrl() + ad.getImageName()), false);
				}
				if (this.adImage != null) {
					this.adImage = Bitmap
							.createScaledBitmap(this.adImage, this.adHeight, this.adHeight,
									false);
					this.iconSize = this.adHeight;
				}
				if (this.adImage != null  && ad.getRightImageName() != null
						&& !ad.getRightImageName().trim().equals("")) {
					this.iconImage = getBitmap(AdUtils.fetchStream(
							this.context,
							ad.getImageBaseUrl() + ad.getRightImageName()), false);
					
					// The icon is scaled to the main image's height so both sit in one row of
					// equal height.
					if (this.iconImage != null)
						this.iconImage = Bitmap
								.createScaledBitmap(this.iconImage, this.adImage.getHeight(),
										this.adImage.getHeight(), false);
					// Set even when the icon failed to decode, so initLayout still reserves its
					// width.
					this.rightImageSize = this.adImage.getHeight();
				}
				break;
			}
		} catch (Exception e) {
			// Any download or decode error is only printed; the result is then decided by the
			// check below.
			e.printStackTrace();
		}
		// Source 2 text ads (types 1 and 2) count as loaded even without an image; every other
		// case needs adImage.
		if (ad.getSource() == 2 && (ad.getType() == 1 || ad.getType() == 2)) {
			return true;
		} else {
			return this.adImage != null;
		}
	}

	/**
	 * Returns null for null input or an empty array. A JSON error partway through returns the ads
	 * parsed up to that point.
	 */
	final ArrayList parseAds(String adData) {
		if (adData != null) {
			ArrayList ads = new ArrayList();
			AdItem ad = null;
			try {
				JSONArray adArray = new JSONArray(adData);
				if (adArray.length() <= 0)
					return null;
				for (int i = 0; i < adArray.length(); i++) {
					JSONObject adJson = adArray.getJSONObject(i);

					ad = new AdItem();
					ad.setImageName(adJson.optString("aic", null));
					ad.setActionText(adJson.optString("ai", null));
					JSONArray images = adJson.optJSONArray("api");
					if (images != null && images.length() > 0) {
						// Only the first entry of "api" is kept, as a string that createBitmap
						// later splits on commas.
						ad.setImageNames(images.getString(0));
					}
					ad.setLandingUrl(adJson.optString("al", null));
					ad.setRightImageName(adJson.optString("abi", null));
					ad.setBackgroundColor(adJson.optString("abc", null));
					ad.setAdTextColor(adJson.optString("atc", null));
					ad.setSubText(adJson.optString("ast", null));
					ad.setMainText(adJson.optString("ati", null));
					ad.setType(adJson.optInt("at", 0));
					ad.setAdId(adJson.optString("adi", null));
					ad.setAdText(adJson.optString("ate", null));
					ad.setServerUrl(adJson.optString("su", null));
					ad.setImageBaseUrl(adJson.optString("giu", null));

					ad.setClickAction(adJson.optInt("act", 0));
					ad.setActionTarget(adJson.optString("apn", null));
					ad.setUrl(adJson.optString("adl", null));
					// Reads this.response, so parseResponse's result must be stored there before
					// this runs.
					ad.setSource(this.response.getSource());
					
					adJson.optString("dan", null);
					adJson.optString("dai", null);
					adJson.optString("dpn", null);
					adJson.optInt("das", 0);
					
					// A non-empty server URL redirects click and display tracking to its "/ssp"
					// paths, for all instances, from the first such ad onward.
					if (ad.getServerUrl() != null && !ad.getServerUrl().equals("")) {
						clickUrl = ad.getServerUrl() + "/ssp/click?";
						displayUrl = ad.getServerUrl() + "/ssp/display?";
					}
					if (ad.getBackgroundColor() != null && !ad.getBackgroundColor().equals("")) {
						// Quotes are stripped and "#" is prefixed so Color.parseColor accepts it:
						// "\"ff0000\"" becomes "#ff0000".
						ad.setBackgroundColor("#"+ad.getBackgroundColor().replace("\"", ""));
					}
					if (ad.getAdTextColor() != null && !ad.getAdTextColor().equals("")) {
						ad.setAdTextColor("#"+ad.getAdTextColor().replace("\"", ""));
					}
					ads.add(ad);
				}
			} catch (Exception e) {
				AdUtils.logError("", e);
			}
			return ads;
		} else {
			return null;
		}
	}

	/**
	 * Shorter text gets a larger size: a length of 5 gives 20, 12 gives 18, 18 gives 16, and
	 * anything over 20 gives 14.
	 */
	static void setTextSizeByLength(TextView textview, int length) {
		if (length < 10) {
			textview.setTextSize(20);
		} else if (length > 9 && length <= 14) {
			textview.setTextSize(18);
		} else if (length > 14 && length <= 20) {
			textview.setTextSize(16);
		} else {
			textview.setTextSize(14);
		}
	}

	/**
	 * Only res == 1 fills source, ad data and page size; any other value fills the message.
	 * Malformed JSON returns the object with no setter called.
	 */
	static AdResponse parseResponse(String responseString) {
		AdResponse ret = new AdResponse();
		try {
			JSONObject response = new JSONObject(responseString);
			int res = response.optInt("res", 0);
			if (res == 1) {
				ret.setResult(res);
				ret.setSource(response.optInt("src", 0));
				response.optInt("co", 0);
				ret.setAdData(response.optString("ad", null));
				response.optString("la", null);
				ret.setPageSize(response.optInt("sgt", 0));
			} else {
				ret.setResult(res);
				ret.setMessage(response.optString("mg", null));
			}

		} catch (JSONException e) {
		}
		return ret;
	}

	@Override
	public void handlerMsgs(Message message) {
		// For type 1 this holds the subtitle text that the title flips to after its animation.
		String target = null;
		String subText;
		// A null ad means nothing was chosen, so the listener gets "NO_FILL" whatever the message
		// was.
		if (this.ad == null) {
			if (onAdListener != null)
				this.onAdListener.onConnectFailed(AdFillView.this,
						"NO_FILL");
		} else {
			// initLayout must run before the lookups below, since it creates and attaches the
			// views that carry these IDs.
			View adContent = initLayout(this.ad);
			try {
				ImageView imageView = null;
				GifImageView gifImageView = null;

				// Only one of the two views gets ICONID in initLayout, so the view type looked up
				// here has to follow the same GIF test.
				if (this.ad.getType() == 0) {
					if (isGifAd(this.ad)) {
						gifImageView = (GifImageView) adContent
								.findViewById(ICONID);
					} else {
						imageView = (ImageView) adContent
								.findViewById(ICONID);
					}
				} else {
					imageView = (ImageView) adContent
							.findViewById(ICONID);
				}

				TextView titleText = (TextView) adContent
						.findViewById(TITLEID);
				TextView subtitleText = (TextView) adContent
						.findViewById(SUBTITLEID);
				ImageView behaviorIcon = (ImageView) adContent
						.findViewById(BEHAVICONID);
				
				switch (message.what) {
				case NOTIFYRECEIVEADOK:

					String mainText = null;

					switch (this.ad.getType()) {
					case 0:

						if (!isGifAd(this.ad)) {
							// Hands the mirrored image to RotateBitmapTask; with delayMillis at 0
							// the task is posted to run on the next pass of the message queue.
							postDelayed(new RotateBitmapTask(
									AdFillView.this,
									this.flippedImage), delayMillis);
						}
						break;
					case 1:
						mainText = this.ad.getMainText();
						subText = this.ad.getSubText();
						if (mainText != null)
							setTextSizeByLength(titleText, mainText.length());
						if (behaviorIcon != null && this.iconImage != null) {
							behaviorIcon.setImageBitmap(this.iconImage);
							behaviorIcon.setOnClickListener(AdFillView.this);
						}
						target = subText;
						break;
					case 2:
						mainText = this.ad.getAdText();
						break;
					}

					if (imageView != null) {
						imageView.setImageBitmap(AdFillView.this.adImage);
					} else {
						if (this.gifStream != null) {
							gifImageView.setGifImage(this.gifStream);
						}
					}
					if (AdFillView.this.adImage != null)
						imageView.setImageBitmap(AdFillView.this.adImage);

					if (mainText != null) {
						 // Brace-delimited runs in the text, such as "{50%}", are passed to
						 // TextHighlighter together with red.
						 titleText.setText(TextHighlighter.highlight(mainText, "\\{([^\\}]*)\\}",
						 Color.RED));

						// Only type 1 sets target, so only those ads animate the title and then
						// hand off to the subtitle.
						if (target != null) {
							int[] location = new int[2];
							invalidate();
							titleText.getLocationOnScreen(location);
							int x = location[0];
							int y = location[1];

							// Slides the title up by nearly the whole ad height: for adHeight 100
							// the offset is 99, so the y delta goes from y to y - 99.
							ANIM_OFF = adHeight-1;
							AnimationSet animationSet = new AnimationSet(
									false);

							AlphaAnimation alphaAnimation = new AlphaAnimation(
									1f, 0f);

							TranslateAnimation translateAnimation = new TranslateAnimation(
									x, x, y, y - ANIM_OFF);

							// Both animations wait 3000 ms and then run for 400 ms together, so
							// the title fades out while it moves up.
							alphaAnimation.setStartOffset(3000);
							alphaAnimation.setDuration(400);
							translateAnimation.setDuration(400);
							translateAnimation.setStartOffset(3000);

							// TextFlipAnimationListener gets both TextViews and both strings to
							// swap the text in when the set ends.
							animationSet
									.setAnimationListener(new TextFlipAnimationListener(
											AdFillView.this, titleText, subtitleText,
											mainText, target, 0, x, y));
							animationSet.addAnimation(translateAnimation);
							animationSet.addAnimation(alphaAnimation);
							titleText.setAnimation(animationSet);

							titleText.startAnimation(animationSet);
						}
					}
					// Success is only reported after the views are filled, and only for the OK
					// message.
					if (AdFillView.this.onAdListener != null)
						this.onAdListener.onReceivedAd(AdFillView.this);
					break;
				case NOTIFYRECEIVEADERROR:
					String msg = "";
					try {
						msg = String.valueOf(message.obj);
						// An empty message object becomes "UNKNOW_ERROR"; the finally block
						// reports to the listener even if reading the message throws.
						if (msg.equals("")) {
							msg = "UNKNOW_ERROR";
						}
					} catch (Exception e) {
					} finally {
						if (onAdListener != null)
							onAdListener.onConnectFailed(AdFillView.this,
									msg);
					}
					
				}
			} catch (Exception e) {
				// Any failure while filling the views, for example a missing view, is reported as
				// "UnknowError".
				e.printStackTrace();
				if (onAdListener != null)
					onAdListener.onConnectFailed(AdFillView.this,
							"UnknowError");
			}
		}
	}

	/**
	 * Looks only at the first comma-separated name: "a.gif,b.png" is a GIF ad, and "a.png,b.gif"
	 * is not.
	 */
	private static boolean isGifAd(AdItem ad) {
		if(ad == null || ad.getImageNames() == null)
			return false;
		return ad.getImageNames().split(",")[0].contains(".gif");
	}
	private void handleClick(int mode){
		// The click is always tracked first, on its own thread, before any action is taken.
		new Thread(new AdRetryTask(this, buildTrackingUrl(this.ad, this.requestInfo, mode), clickUrl)).start();
		// For source 2 the click action code picks what to open; codes not listed only send the
		// tracking request.
		if (this.ad.getSource() == 2) {
			switch (this.ad.getClickAction()) {
			case 32:
				AdUtils.openPackage(this.context, this.ad.getActionTarget());
				break;
			case 16:
				AdUtils.openAddress(this.context, "address?");
				break;
			case 8:
				AdUtils.openDeeplink(this.context, this.ad.getActionTarget());
				break;
			case 4:
				AdUtils.launchAction(this.context, "39", "112");
				break;
			case 2:
				String url = this.ad.getLandingUrl();
				Intent downloadIntent = new Intent();
				// The landing URL goes to DownloadService under the "adview_url" extra.
				downloadIntent.setClass(this.context, DownloadService.class);
				downloadIntent.putExtra("adview_url", url);
				this.context.startService(downloadIntent);
				break;
			case 1:
				openWebBrowser(this.ad.getLandingUrl());
				break;
			case 64:
				AdUtils.openUrl(this.context, this.ad.getLandingUrl());
			}
		}
		else if (this.ad.getSource() != 4) {
			openWebBrowser(this.ad.getLandingUrl());
		}
	}
	private String buildTrackingUrl(AdItem ad, DeviceInfo requestInfo, int clickAction){
		// The shared request info gets the current time in seconds, so later requests built from
		// it also carry this time.
		long unixTime = System.currentTimeMillis()/1000;
		requestInfo.setTime(String.valueOf(unixTime));
		StringBuilder params = new StringBuilder();
		params.append("adi=").append(ad.getAdId()).append("&");
		params.append("ai=").append(ad.getActionText()).append("&");
		params.append("bi=").append(requestInfo.getOsVersion()).append("&");
		params.append("sv=").append(requestInfo.getErrorCode()).append("&");
		params.append("st=").append(requestInfo.getTimeout()).append("&");
		params.append("cv=").append(requestInfo.getRetryCount()).append("&");
		params.append("aid=").append(requestInfo.getAppId()).append("&");
		params.append("sy=").append(requestInfo.getVersion()).append("&");
		params.append("as=").append(requestInfo.getSessionKey()).append("&");
		params.append("tm=").append(requestInfo.getConnectType()).append("&");
		params.append("se=").append(requestInfo.getBrand()).append("&");
		params.append("ud=").append(requestInfo.getModel()).append("&");
		params.append("ti=").append(unixTime).append("&");//时间戳
		params.append("ca=").append(clickAction).append("&");
		// The token is computed after the time is written into requestInfo. Requires this.response
		// to be set for the "sgt" value.
		params.append("to=").append(super.getMd5Token(requestInfo)).append("&");//token
		params.append("ro=").append(requestInfo.getPlatform()).append("&");
		params.append("src=").append(ad.getSource()).append("&");
		params.append("sgt=").append(this.response.getPageSize()).append("&");
		// Only the ad URL is URL-encoded; it is sent as an empty value when absent.
		params.append("adl=").append(ad.getUrl() != null ? URLEncoder.encode(ad.getUrl()) : "");
		return params.toString();
	}

	@Override
	public void onAdClick(int mode) {
		if (this.ad != null){
			// Type 1 ads that have an icon are handled in onClick instead, so that the icon and
			// the body can send different modes.
			if(this.ad.getType() == 1){
				if(this.iconImage == null)
					handleClick(mode);
			}else{
				handleClick(mode);
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		// Only type 1 ads with an icon react here: the icon sends mode 0 and any other view sends
		// mode 1. Other ad types ignore this listener.
		if(this.ad.getType() == 1 && this.iconImage != null){
			switch(v.getId()){
			case BEHAVICONID:
				handleClick(0);
				break;
			default:
				handleClick(1);
			}
		}
		
	}

	public void reportImpression() {
		// Source 2 ads with page size 0 also ping the ad's own URL with empty parameters; the
		// display tracking request is then sent for every ad.
		if (this.ad.getSource() == 2){
			if (this.response != null && this.response.getPageSize() == 0){
				new Thread(new AdRetryTask(this, "", this.ad.getUrl())).start();
			}
		}
		new Thread(new AdRetryTask(this, buildTrackingUrl(this.ad, this.requestInfo, 0), displayUrl)).start();
	}

	@Override
	public View initLayout(Object obj) {
		View layout = null;
		AdItem ad = (AdItem) obj;
		if (ad == null)
			return null;
		
		// Text width is what is left after 1.5 icon widths and the right icon: 640 - 150 - 100 =
		// 390 for iconSize 100 and rightImageSize 100. Zero or less falls back to WRAP_CONTENT.
		int imageWidth = this.adWidth - (int)(this.iconSize * 1.5) - this.rightImageSize;
		if(imageWidth <= 0)
			imageWidth = RelativeLayout.LayoutParams.WRAP_CONTENT;
		RelativeLayout.LayoutParams paramsWrap = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		RelativeLayout.LayoutParams paramsWrap2 = new RelativeLayout.LayoutParams(
				imageWidth, RelativeLayout.LayoutParams.FILL_PARENT);
		RelativeLayout.LayoutParams paramsWrap3 = new RelativeLayout.LayoutParams(
				imageWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
		RelativeLayout.LayoutParams paramsWrap4 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		RelativeLayout.LayoutParams paramsFill = new RelativeLayout.LayoutParams(
				this.adWidth, this.adHeight);
		RelativeLayout.LayoutParams paramsCoverGIF = new RelativeLayout.LayoutParams(
				this.adWidth, this.adHeight);
		GifImageView gifImageView = new GifImageView(this.context);
		ImageView imageView = new ImageView(this.context);
		TextView titleText = new TextView(this.context);
		TextView subtitleText = new TextView(this.context);
		ImageView behaviorIcon = new ImageView(this.context);
		
		RelativeLayout mainLayout = new RelativeLayout(this.context);
		paramsFill.addRule(RelativeLayout.CENTER_IN_PARENT);
		paramsWrap.addRule(RelativeLayout.CENTER_IN_PARENT);
		
		// Only one image view gets ICONID, which matches the lookup in handlerMsgs.
		if(isGifAd(ad)){
			gifImageView.setId(ICONID);
		}else{
			imageView.setId(ICONID);
		}
		titleText.setId(TITLEID);
		subtitleText.setId(SUBTITLEID);
		behaviorIcon.setId(BEHAVICONID);
		mainLayout.setId(PARENTID);

		subtitleText.setVisibility(View.GONE);
		titleText.setTextSize(16f);
		subtitleText.setTextSize(14f);
		
		titleText.setMaxLines(2);
		subtitleText.setMaxLines(2);
		titleText.setEllipsize(TextUtils.TruncateAt.END);
		subtitleText.setEllipsize(TextUtils.TruncateAt.END);
		if (ad.getAdTextColor() != null && !ad.getAdTextColor().equals("")) {
			titleText.setTextColor(Color.parseColor(ad.getAdTextColor()));
			subtitleText.setTextColor(Color.parseColor(ad.getAdTextColor()));
		}
		// Type 0 places the image directly in this view and makes the whole view clickable; GIF
		// images are cropped to fill the ad box.
		switch (ad.getType()) {
		case 0:
			paramsWrap.addRule(RelativeLayout.CENTER_IN_PARENT);
			if (isGifAd(ad)) {				
				gifImageView.setScaleMode(GifImageView.ScaleMode.COVER);
				gifImageView.setSize(this.adWidth ,this.adHeight);
				this.addView(gifImageView, paramsCoverGIF);
			} else {
				this.addView(imageView, paramsWrap);
			}
			
			if (ad.getBackgroundColor() != null
					&& !ad.getBackgroundColor().equals(""))
				this.setBackgroundColor(Color.parseColor(ad.getBackgroundColor()));
			layout = this;
			this.setOnClickListener(this);
			
			break;
		case 1:
			// Without a background color, a dark-light-dark vertical gradient is used, and the
			// text below defaults to white.
			if (ad.getBackgroundColor() == null
					|| ad.getBackgroundColor().equals(""))
				this.setBackgroundDrawable(new GradientDrawable(
						GradientDrawable.Orientation.TOP_BOTTOM, new int[] {
							0xff444444, 0xff888888, 0xff444444 } ));
			if (ad.getAdTextColor() == null || ad.getAdTextColor().equals("")) {
				titleText.setTextColor(Color.parseColor("#ffffff"));
				subtitleText.setTextColor(Color.parseColor("#ffffff"));
			}
			// Type 1 row: the image on the left, the title to its right with a margin of 1/24 of
			// the screen width, and the icon at the right, vertically centered.
			paramsWrap.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			paramsWrap2.addRule(RelativeLayout.RIGHT_OF, imageView.getId());
			paramsWrap2.setMargins(this.screenWidth / 24, 0, 0, 0);
			paramsWrap3.addRule(RelativeLayout.RIGHT_OF, imageView.getId());
			paramsWrap3.addRule(RelativeLayout.BELOW, titleText.getId());
			paramsWrap3.setMargins(this.screenWidth / 21, 0, 0, 0);
			titleText.setGravity(Gravity.CENTER_VERTICAL);
			
			mainLayout.addView(imageView, paramsWrap);
			mainLayout.addView(titleText, paramsWrap2);
			this.addView(mainLayout, paramsFill);
			
			paramsWrap4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			paramsWrap4.addRule(RelativeLayout.CENTER_VERTICAL);
			mainLayout.addView(behaviorIcon, paramsWrap4);
			layout = mainLayout;

			behaviorIcon.setOnClickListener(this);
			if (ad.getBackgroundColor() != null
					&& !ad.getBackgroundColor().equals(""))
				mainLayout.setBackgroundColor(Color.parseColor(ad.getBackgroundColor()));
			mainLayout.setOnClickListener(this);
			
			break;
		case 2:
			// Type 2 row: the image on the left and the subtitle to its right with a margin of
			// 1/20 of the screen width, inside a layout that fills the ad box.
			paramsWrap.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			paramsWrap3.addRule(RelativeLayout.RIGHT_OF, imageView.getId());
			paramsWrap3.addRule(RelativeLayout.CENTER_VERTICAL);
			paramsWrap3.setMargins(this.screenWidth / 20, 0, 0, 0);
			
			mainLayout.addView(imageView, paramsWrap);
			mainLayout.addView(subtitleText, paramsWrap3);
			this.addView(mainLayout, paramsFill);

			if (ad.getBackgroundColor() != null
					&& !ad.getBackgroundColor().equals(""))
				mainLayout.setBackgroundColor(Color.parseColor(ad.getBackgroundColor()));
			layout = mainLayout;

			mainLayout.setOnClickListener(this);
			break;
		}
		return layout;
	}

	@Override
	public void initApplyBean(int placeType, boolean useTestMode) {

		// Fills a fresh DeviceInfo; the constructor reads it right after to build the fetch query.
		long unixTime = System.currentTimeMillis()/1000;
		String[] netInfo = AdUtils.getNetworkInfo(this.context);
		this.requestInfo = new DeviceInfo();
		this.requestInfo.setAppId(this.appId);
		this.requestInfo.setStatus(1);
		this.requestInfo.setTimeout(0);
		this.requestInfo.setVersion(0);
		this.requestInfo.setRetryCount(0);
		this.requestInfo.setErrorCode(202);
		this.requestInfo.setAppName(AdUtils.getAppName(this.context));
		this.requestInfo.setOsVersion(this.context.getPackageName());
		this.requestInfo.setModel(AdUtils.getDeviceModel(this.context));
		this.requestInfo.setBrand(AdUtils.getDeviceBrand(this.context));
		this.requestInfo.setTime(String.valueOf(unixTime));//时间戳
		// Place type 997 sets platform 0; every other value sets 1.
		if (placeType == 997)
			this.requestInfo.setPlatform(0);
		else
			this.requestInfo.setPlatform(1);
		this.requestInfo.setManufacturer(AdUtils.getManufacturer());
		this.requestInfo.setOsName(AdUtils.getOsName());
		this.requestInfo.setMode(3);
		this.requestInfo.setCountry(AdUtils.getCountry(this.context));
		this.requestInfo.setChannel(AdUtils.getChannel(this.context));

		// Index 1 of the network info goes to the network field and index 0 to the user agent,
		// both URL-encoded; both stay unset when no info is returned.
		if (netInfo != null) {
			this.requestInfo.setNetwork(URLEncoder.encode(netInfo[1]));
			this.requestInfo.setUserAgent(URLEncoder.encode(netInfo[0]));
		}
		
		if (!useTestMode) {
			this.requestInfo.setConnectType(0);
		} else {
			this.requestInfo.setConnectType(1);
		}
		// Ad and screen sizes are sent as "WxH" strings, for example "320x50".
		this.requestInfo.setSessionKey(this.adWidth
				+ "x" + this.adHeight);
		this.requestInfo.setResolution(this.screenWidth
				+ "x" + this.screenHeight);
		// Computed last, so it is built after every other field of the request info has been
		// filled.
		this.requestInfo.setLanguage(super.getMd5Token(this.requestInfo));//token
	}

}
