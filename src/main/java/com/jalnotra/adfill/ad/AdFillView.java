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

	static HashMap cache;
	private long delayMillis;
	private static String getAdUrl = System.getProperty("adfill.server.url", "https://ads.example/agent/getAd?");
	private static String clickUrl = "https://ads.example/agent/click?";
	private static String displayUrl = "https://ads.example/agent/display?";
	private static String testGetAdUrl = "http://test.ads.example/agent/getAd?";
	private static String testClickUrl = "http://test.ads.example/agent/click?";
	private static String testDisplayUrl = "http://test.ads.example/agent/display?";
	private static boolean testMode = false;
	public static int ANIM_OFF = 30;
	private DeviceInfo requestInfo = null;
	ArrayList ads = null;
	AdItem ad = null;
	AdResponse response = null;
	private Bitmap adImage = null;
	private Bitmap flippedImage = null;
	private Bitmap iconImage = null;
	private int rightImageSize = 0;
	private int iconSize = 0;
	private Context context2 = null;
	private InputStream gifStream = null;
	private String appId;

	static {
		// switch to the test endpoints
		if (testMode) {
			getAdUrl = testGetAdUrl;
			clickUrl = testClickUrl;
			displayUrl = testDisplayUrl;
		}
	}

	public AdFillView(Context context, final String appId, int placeType, boolean _testMode, int ver) {
		super(context);
		KyAdBaseView.isTestMode = _testMode;
		this.context2 = context;
		this.appId = appId;


		initApplyBean(placeType, _testMode);
		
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


		Thread t = new Thread(new AdFetchTask(this,
				params.toString().replace(" ", ""), getAdUrl));
		t.start();

	}

	@Override
	public boolean createBitmap(Object ob) {
		try {
			switch (ad.getType()) {
			case 0:
				String[] images = null;
				if (ad != null && ad.getDescription() != null)
					images = ad.getDescription().split(",");
				if (isGifAd(this.ad)) {
					gifStream = AdUtils.fetchStream(this.context2,
							ad.getPackageName() + images[0]);
					this.notifyMsg(NOTIFYRECEIVEADOK, "OK");
					return true;
				} else {
					this.adImage = getBitmap(AdUtils.fetchStream(
							this.context2,
							ad.getPackageName() + images[0]), false);
					if (this.adImage == null)
						return false;
					this.adImage = Bitmap.createScaledBitmap(
							this.adImage,
							this.adWidth,
							this.adHeight, false);

					if (!isGifAd(this.ad) && images.length > 1) {
						this.flippedImage = getBitmap(
								AdUtils.fetchStream(this.context2,
										ad.getPackageName() + images[1]), true);
						if (this.flippedImage != null && !images[1].contains(".gif")) {
							Matrix m = new Matrix();

							m.reset();

							// mirror horizontally
							m.postScale(-1, 1);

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

				if (ad.getClickUrl() != null
						&& !ad.getClickUrl().trim().equals("")) {
					this.adImage = getBitmap(AdUtils.fetchStream(
							this.context2,
							ad.getPackageName() + ad.getClickUrl()), false);
				}
				if (this.adImage != null) {
					this.adImage = Bitmap
							.createScaledBitmap(this.adImage, this.adHeight, this.adHeight,
									false);
					this.iconSize = this.adHeight;
				}
				if (this.adImage != null  && ad.getTrackUrl() != null
						&& !ad.getTrackUrl().trim().equals("")) {
					this.iconImage = getBitmap(AdUtils.fetchStream(
							this.context2,
							ad.getPackageName() + ad.getTrackUrl()), false);
					
					if (this.iconImage != null)
						this.iconImage = Bitmap
								.createScaledBitmap(this.iconImage, this.adImage.getHeight(),
										this.adImage.getHeight(), false);
					this.rightImageSize = this.adImage.getHeight();
				}
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (ad.getHeight() == 2 && (ad.getType() == 1 || ad.getType() == 2)) {
			return true;
		} else {
			return this.adImage != null;
		}
	}

	final ArrayList parseAds(String mAd1) {
		if (mAd1 != null) {
			ArrayList ads = new ArrayList();
			AdItem ad = null;
			try {
				JSONArray mads = new JSONArray(mAd1);
				if (mads.length() <= 0)
					return null;
				for (int i = 0; i < mads.length(); i++) {
					JSONObject mad2 = mads.getJSONObject(i);

					ad = new AdItem();
					ad.setClickUrl(mad2.optString("aic", null));
					ad.setActionText(mad2.optString("ai", null));
					JSONArray images = mad2.optJSONArray("api");
					if (images != null && images.length() > 0) {
						ad.setDescription(images.getString(0));
					}
					ad.setImageUrl(mad2.optString("al", null));
					ad.setTrackUrl(mad2.optString("abi", null));
					ad.setImpressionUrl(mad2.optString("abc", null));
					ad.setAdTextColor(mad2.optString("atc", null));
					ad.setLinkUrl(mad2.optString("ast", null));
					ad.setIconUrl(mad2.optString("ati", null));
					ad.setType(mad2.optInt("at", 0));
					ad.setTitle(mad2.optString("adi", null));
					ad.setAdText(mad2.optString("ate", null));
					ad.setDeeplink(mad2.optString("su", null));
					ad.setPackageName(mad2.optString("giu", null));

					ad.setWidth(mad2.optInt("act", 0));
					ad.setTemplate(mad2.optString("apn", null));
					ad.setUrl(mad2.optString("adl", null));
					ad.setHeight(this.response.getPageIndex());
					
					mad2.optString("dan", null);
					mad2.optString("dai", null);
					mad2.optString("dpn", null);
					mad2.optInt("das", 0);
					
					if (ad.getDeeplink() != null && !ad.getDeeplink().equals("")) {
						clickUrl = ad.getDeeplink() + "/ssp/click?";
						displayUrl = ad.getDeeplink() + "/ssp/display?";
					}
					if (ad.getImpressionUrl() != null && !ad.getImpressionUrl().equals("")) {
						ad.setImpressionUrl("#"+ad.getImpressionUrl().replace("\"", ""));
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

	static AdResponse parseResponse(String responseString) {
		AdResponse ret = new AdResponse();
		try {
			JSONObject response = new JSONObject(responseString);
			int res = response.optInt("res", 0);
			if (res == 1) {
				ret.setResult(res);
				ret.setPageIndex(response.optInt("src", 0));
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
	public void handlerMsgs(Message ms) {
		String target = null;
		String _text_sub;
		if (this.ad == null) {
			if (onAdListener != null)
				this.onAdListener.onConnectFailed(AdFillView.this,
						"NO_FILL");
		} else {
			View _adContent = initLayout(this.ad);
			try {
				ImageView _imgView = null;
				GifImageView mGifImageView = null;

				if (this.ad.getType() == 0) {
					if (isGifAd(this.ad)) {
						mGifImageView = (GifImageView) _adContent
								.findViewById(ICONID);
					} else {
						_imgView = (ImageView) _adContent
								.findViewById(ICONID);
					}
				} else {
					_imgView = (ImageView) _adContent
							.findViewById(ICONID);
				}

				TextView _text_1 = (TextView) _adContent
						.findViewById(TITLEID);
				TextView _text_2 = (TextView) _adContent
						.findViewById(SUBTITLEID);
				ImageView _imgView_btn = (ImageView) _adContent
						.findViewById(BEHAVICONID);
				
				switch (ms.what) {
				case NOTIFYRECEIVEADOK:

					String _text_main = null;

					switch (this.ad.getType()) {
					case 0:

						if (!isGifAd(this.ad)) {
							postDelayed(new RotateBitmapTask(
									AdFillView.this,
									this.flippedImage), delayMillis);
						}
						break;
					case 1:
						_text_main = this.ad.getIconUrl();
						_text_sub = this.ad.getLinkUrl();
						if (_text_main != null)
							setTextSizeByLength(_text_1, _text_main.length());
						if (_imgView_btn != null && this.iconImage != null) {
							_imgView_btn.setImageBitmap(this.iconImage);
							_imgView_btn.setOnClickListener(AdFillView.this);
						}
						target = _text_sub;
						break;
					case 2:
						_text_main = this.ad.getAdText();
						break;
					}

					if (_imgView != null) {
						_imgView.setImageBitmap(AdFillView.this.adImage);
					} else {
						if (this.gifStream != null) {
							mGifImageView.setGifImage(this.gifStream);
						}
					}
					if (AdFillView.this.adImage != null)
						_imgView.setImageBitmap(AdFillView.this.adImage);

					if (_text_main != null) {
						 _text_1.setText(TextHighlighter.highlight(_text_main, "\\{([^\\}]*)\\}",
						 Color.RED));

						if (target != null) {
							int[] location = new int[2];
							invalidate();
							_text_1.getLocationOnScreen(location);
							int x = location[0];
							int y = location[1];

							ANIM_OFF = adHeight-1;
							AnimationSet animationSet = new AnimationSet(
									false);

							AlphaAnimation alphaAnimation = new AlphaAnimation(
									1f, 0f);

							TranslateAnimation mTranslateAnimation = new TranslateAnimation(
									x, x, y, y - ANIM_OFF);

							alphaAnimation.setStartOffset(3000);
							alphaAnimation.setDuration(400);
							mTranslateAnimation.setDuration(400);
							mTranslateAnimation.setStartOffset(3000);

							animationSet
									.setAnimationListener(new TextFlipAnimationListener(
											AdFillView.this, _text_1, _text_2,
											_text_main, target, 0, x, y));
							animationSet.addAnimation(mTranslateAnimation);
							animationSet.addAnimation(alphaAnimation);
							_text_1.setAnimation(animationSet);

							_text_1.startAnimation(animationSet);
						}
					}
					if (AdFillView.this.onAdListener != null)
						this.onAdListener.onReceivedAd(AdFillView.this);
					break;
				case NOTIFYRECEIVEADERROR:
					String msg = "";
					try {
						msg = String.valueOf(ms.obj);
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
				e.printStackTrace();
				if (onAdListener != null)
					onAdListener.onConnectFailed(AdFillView.this,
							"UnknowError");
			}
		}
	}

	private static boolean isGifAd(AdItem ad) {
		if(ad == null || ad.getDescription() == null)
			return false;
		return ad.getDescription().split(",")[0].contains(".gif");
	}
	private void handleClick(int mode){
		Thread t = new Thread(new AdRetryTask(this, buildTrackingUrl(this.ad, this.requestInfo, mode), clickUrl));
		t.start();
		if (this.ad.getHeight() == 2) {
			switch (this.ad.getWidth()) {
			case 32:
				AdUtils.openPackage(this.context2, this.ad.getTemplate());
				break;
			case 16:
				AdUtils.openAddress(this.context2, "address?");
				break;
			case 8:
				AdUtils.openDeeplink(this.context2, this.ad.getTemplate());
				break;
			case 4:
				AdUtils.launchAction(this.context2, "39", "112");
				break;
			case 2:
				String url = this.ad.getImageUrl();
				Intent downloadIntent = new Intent();
				downloadIntent.setClass(this.context2, DownloadService.class);
				downloadIntent.putExtra("adview_url", url);
				this.context2.startService(downloadIntent);
				break;
			case 1:
				openWebBrowser(this.ad.getImageUrl());
				break;
			case 64:
				AdUtils.openUrl(this.context2, this.ad.getImageUrl());
			}
		}
		else if (this.ad.getHeight() != 4) {
			openWebBrowser(this.ad.getImageUrl());
		}
	}
	private String buildTrackingUrl(AdItem ad, DeviceInfo requestInfo, int clickAction){
		long unixTime = System.currentTimeMillis()/1000;
		requestInfo.setTime(String.valueOf(unixTime));
		StringBuilder params = new StringBuilder();
		params.append("adi=").append(ad.getTitle()).append("&");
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
		params.append("to=").append(super.getMd5Token(requestInfo)).append("&");//token
		params.append("ro=").append(requestInfo.getPlatform()).append("&");
		params.append("src=").append(ad.getHeight()).append("&");
		params.append("sgt=").append(this.response.getPageSize()).append("&");
		params.append("adl=").append(ad.getUrl() != null ? URLEncoder.encode(ad.getUrl()) : "");
		return params.toString();
	}

	@Override
	public void onAdClick(int mode) {
		if (this.ad != null){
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
		if (this.ad.getHeight() == 2){
			if (this.response != null && this.response.getPageSize() == 0){
				Thread t = new Thread(new AdRetryTask(this, "", this.ad.getUrl()));
				t.start();
			}
		}
		Thread t = new Thread(new AdRetryTask(this, buildTrackingUrl(this.ad, this.requestInfo, 0), displayUrl));
		t.start();
	}

	@Override
	public View initLayout(Object obj) {
		View layout = null;
		AdItem ad = (AdItem) obj;
		if (ad == null)
			return null;
		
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
		GifImageView mGifImageView = new GifImageView(this.context2);
		ImageView _imgView = new ImageView(this.context2);
		TextView _text_1 = new TextView(this.context2);
		TextView _text_2 = new TextView(this.context2);
		ImageView _imgView_btn = new ImageView(this.context2);
		
		RelativeLayout mainLayout = new RelativeLayout(this.context2);
		paramsFill.addRule(RelativeLayout.CENTER_IN_PARENT);
		paramsWrap.addRule(RelativeLayout.CENTER_IN_PARENT);
		
		if(isGifAd(ad)){
			mGifImageView.setId(ICONID);
		}else{
			_imgView.setId(ICONID);
		}
		_text_1.setId(TITLEID);
		_text_2.setId(SUBTITLEID);
		_imgView_btn.setId(BEHAVICONID);
		mainLayout.setId(PARENTID);

		_text_2.setVisibility(View.GONE);
		_text_1.setTextSize(16f);
		_text_2.setTextSize(14f);
		
		_text_1.setMaxLines(2);
		_text_2.setMaxLines(2);
		_text_1.setEllipsize(TextUtils.TruncateAt.END);
		_text_2.setEllipsize(TextUtils.TruncateAt.END);
		if (ad.getAdTextColor() != null && !ad.getAdTextColor().equals("")) {
			_text_1.setTextColor(Color.parseColor(ad.getAdTextColor()));
			_text_2.setTextColor(Color.parseColor(ad.getAdTextColor()));
		}
		switch (ad.getType()) {
		case 0:
			paramsWrap.addRule(RelativeLayout.CENTER_IN_PARENT);
			if (isGifAd(ad)) {				
				mGifImageView.setScaleMode(GifImageView.ScaleMode.COVER);
				mGifImageView.setSize(this.adWidth ,this.adHeight);
				this.addView(mGifImageView, paramsCoverGIF);
			} else {
				this.addView(_imgView, paramsWrap);
			}
			
			if (ad.getImpressionUrl() != null
					&& !ad.getImpressionUrl().equals(""))
				this.setBackgroundColor(Color.parseColor(ad.getImpressionUrl()));
			layout = this;
			this.setOnClickListener(this);
			
			break;
		case 1:
			if (ad.getImpressionUrl() == null
					|| ad.getImpressionUrl().equals(""))
				this.setBackgroundDrawable(new GradientDrawable(
						GradientDrawable.Orientation.TOP_BOTTOM, new int[] {
							0xff444444, 0xff888888, 0xff444444 } ));
			if (ad.getAdTextColor() == null || ad.getAdTextColor().equals("")) {
				_text_1.setTextColor(Color.parseColor("#ffffff"));
				_text_2.setTextColor(Color.parseColor("#ffffff"));
			}
			paramsWrap.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			paramsWrap2.addRule(RelativeLayout.RIGHT_OF, _imgView.getId());
			paramsWrap2.setMargins(this.screenWidth / 24, 0, 0, 0);
			paramsWrap3.addRule(RelativeLayout.RIGHT_OF, _imgView.getId());
			paramsWrap3.addRule(RelativeLayout.BELOW, _text_1.getId());
			paramsWrap3.setMargins(this.screenWidth / 21, 0, 0, 0);
			_text_1.setGravity(Gravity.CENTER_VERTICAL);
			
			mainLayout.addView(_imgView, paramsWrap);
			mainLayout.addView(_text_1, paramsWrap2);
			this.addView(mainLayout, paramsFill);
			
			paramsWrap4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			paramsWrap4.addRule(RelativeLayout.CENTER_VERTICAL);
			mainLayout.addView(_imgView_btn, paramsWrap4);
			layout = mainLayout;

			_imgView_btn.setOnClickListener(this);
			if (ad.getImpressionUrl() != null
					&& !ad.getImpressionUrl().equals(""))
				mainLayout.setBackgroundColor(Color.parseColor(ad.getImpressionUrl()));
			mainLayout.setOnClickListener(this);
			
			break;
		case 2:
			paramsWrap.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			paramsWrap3.addRule(RelativeLayout.RIGHT_OF, _imgView.getId());
			paramsWrap3.addRule(RelativeLayout.CENTER_VERTICAL);
			paramsWrap3.setMargins(this.screenWidth / 20, 0, 0, 0);
			
			mainLayout.addView(_imgView, paramsWrap);
			mainLayout.addView(_text_2, paramsWrap3);
			this.addView(mainLayout, paramsFill);

			if (ad.getImpressionUrl() != null
					&& !ad.getImpressionUrl().equals(""))
				mainLayout.setBackgroundColor(Color.parseColor(ad.getImpressionUrl()));
			layout = mainLayout;

			mainLayout.setOnClickListener(this);
			break;
		}
		return layout;
	}

	@Override
	public void initApplyBean(int placeType, boolean _testMode) {

		long unixTime = System.currentTimeMillis()/1000;
		String[] netInfo = AdUtils.getNetworkInfo(this.context2);
		this.requestInfo = new DeviceInfo();
		this.requestInfo.setAppId(this.appId);
		this.requestInfo.setStatus(1);
		this.requestInfo.setTimeout(0);
		this.requestInfo.setVersion(0);
		this.requestInfo.setRetryCount(0);
		this.requestInfo.setErrorCode(202);
		this.requestInfo.setAppName(AdUtils.getAppName(this.context2));
		this.requestInfo.setOsVersion(this.context2.getPackageName());
		this.requestInfo.setModel(AdUtils.getDeviceModel(this.context2));
		this.requestInfo.setBrand(AdUtils.getDeviceBrand(this.context2));
		this.requestInfo.setTime(String.valueOf(unixTime));//时间戳
		if (placeType == 997)
			this.requestInfo.setPlatform(0);
		else
			this.requestInfo.setPlatform(1);
		this.requestInfo.setManufacturer(AdUtils.getManufacturer());
		this.requestInfo.setOsName(AdUtils.getOsName());
		this.requestInfo.setMode(3);
		this.requestInfo.setCountry(AdUtils.getCountry(this.context2));
		this.requestInfo.setChannel(AdUtils.getChannel(this.context2));

		if (netInfo != null) {
			this.requestInfo.setNetwork(URLEncoder.encode(netInfo[1]));
			this.requestInfo.setUserAgent(URLEncoder.encode(netInfo[0]));
		}
		
		if (!_testMode) {
			this.requestInfo.setConnectType(0);
		} else {
			this.requestInfo.setConnectType(1);
		}
		this.requestInfo.setSessionKey(this.adWidth
				+ "x" + this.adHeight);
		this.requestInfo.setResolution(this.screenWidth
				+ "x" + this.screenHeight);
		String token = super.getMd5Token(this.requestInfo);
		this.requestInfo.setLanguage(token);//token
	}

}
