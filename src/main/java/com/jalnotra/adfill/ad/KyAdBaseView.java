/*
 * Abstract ad banner layout that sizes itself from the host Activity's display, fetches ad data
 * over HTTP GET or POST, decodes images and animates its content. The constructor reads display
 * metrics once and fixes the banner's pixel size. Subclasses supply the bean setup, bitmap
 * creation, layout and click handling through the abstract methods. getResponse, postResponse and
 * getBitmap return null on failure rather than throwing, and results are passed on as Handler
 * messages through notifyMsg. getMd5Token builds a request signature from device fields.
 */
package com.jalnotra.adfill.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.widget.RelativeLayout;

import com.jalnotra.adfill.util.AdUtils;
import com.jalnotra.adfill.util.Md5Util;
import com.jalnotra.adfill.util.Rotate3dAnimation;
import com.jalnotra.adfill.util.Rotate3dAnimation.RotationEndListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public abstract class KyAdBaseView extends RelativeLayout {

  /**
   * Static, so a change here affects every instance in the process.
   */
  public static boolean isTestMode = true;
  /**
   * Message.what codes for notifyMsg.
   */
  public static final int NOTIFYRECEIVEADOK = 0;
  public static final int NOTIFYRECEIVEADERROR = 1;
  public static final int NOTIFYCONNCETFAIL = 2;
  /**
   * Fixed view ids for the ad's child views, each distinct from the others.
   */
  public static final int ICONID = 10001;
  public static final int TITLEID = 10002;
  public static final int SUBTITLEID = 10003;
  public static final int BEHAVICONID = 10004;
  public static final int PARENTID = 10005;

  public static final String METHODGET = "GET";
  public static final String METHODPOST = "POST";


  /**
   * Defaults only; the constructor overwrites all four with display-derived pixel values.
   */
  public int adHeight = 50;
  public int adWidth = 320;
  public int screenWidth = 320;
  public int screenHeight = 480;

  public OnAdListener onAdListener = null;

  Handler messageHandler = new MessageHandler(this);
  private double density;
  private Context context;
  /**
   * The context must be an Activity, because its window manager is read; any other Context fails
   * with ClassCastException.
   */
  public KyAdBaseView(Context context) {
    super(context);
    this.context = context;
    DisplayMetrics outMetrics = new DisplayMetrics();
    ((Activity) context).getWindowManager().getDefaultDisplay()
        .getMetrics(outMetrics);
    density = outMetrics.density;
    screenWidth = outMetrics.widthPixels;
    screenHeight = outMetrics.heightPixels;
    // densityDpi picks the size in pixels: up to 320 gives 50x320, 321 to 480 gives 75x480, and
    // above 480 gives 112x720.
    int densityDpi = outMetrics.densityDpi;
    int adHeightpx = 0, adWidthpx = 0;
    if (densityDpi <= 320) {

      adHeightpx = 50;
      adWidthpx = 320;

    } else if (densityDpi <= 480) {

      adHeightpx = 75;
      adWidthpx = 480;

    } else {

      adHeightpx = 112;
      adWidthpx = 720;

    }
    // These are raw pixels, not scaled by density; for example, densityDpi 400 yields 75x480.
    adHeight = adHeightpx;
    adWidth = adWidthpx;
  }

  /** 事件处理 */
  public abstract void handlerMsgs(Message msg);

  /** 发送消息 */
  public void notifyMsg(int type, String msg) {

    Message message = new Message();
    // A null msg becomes the text "result is null", so obj is never null for messages sent here.
    message.obj = msg != null ? msg : "result is null";
    message.what = type;
    try {
      // Exceptions from sending are printed and swallowed, so callers get no failure signal.
      messageHandler.sendMessage(message);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public abstract void initApplyBean(int placeType, boolean testMode);

  public abstract boolean createBitmap(Object responseObject);

  public abstract View initLayout(Object ad);

  public abstract void onAdClick(int returnActionMode);

  /**
   * 连接网络
   * @param url 链接地址
   * @param query 携带参数
   */
  public String getResponse(String url, String query) {
    // Stays null for any non-200 status or any exception, which callers must treat as failure.
    String response = null;
    HttpURLConnection urlConn = null;
    try {
      // query is appended verbatim to url, so it must already be encoded and carry its own
      // separators.
      urlConn = (HttpURLConnection) new URL(url + query).openConnection();
      urlConn.setDoInput(true);
      urlConn.setRequestMethod(METHODGET);
      urlConn.setUseCaches(false);
      // The calling thread blocks for up to these 25-second connect and read limits.
      urlConn.setConnectTimeout(25000);
      urlConn.setReadTimeout(25000);
      int responseCode = urlConn.getResponseCode();
      if (responseCode == 200) {
        response = getContentString(urlConn.getInputStream());
      }
    } catch (Exception e) {
      AdUtils.logError("", e);
    } finally {
      if (urlConn != null) {
        // Disconnect runs on every path, including errors.
        urlConn.disconnect();
      }
    }
    return response;
  }


  /**
   * 发送 POST 请求
   * @param url 链接地址
   * @param param 携带参数
   */
  public String postResponse(String url, String param) {
    String response=null;
    HttpPost httpPost=new HttpPost(url);
    List<NameValuePair> nameValuePairs=new ArrayList<NameValuePair>();
    // The whole param goes out as one UTF-8 form field named "name". Any status other than 200 or
    // any I/O failure returns null.
    nameValuePairs.add(new BasicNameValuePair("name", param));
    HttpClient client= new DefaultHttpClient();
    try {
      httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
      HttpResponse httpResponse=client.execute(httpPost);
      if(httpResponse.getStatusLine().getStatusCode()==200){
        response=EntityUtils.toString(httpResponse.getEntity(),"UTF-8");
      }
    } catch (ClientProtocolException e) {
      e.printStackTrace();
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }finally{
      // Shutting down the connection manager releases the client's connections after each call,
      // whether it succeeded or not.
      client.getConnectionManager().shutdown();
    }
    return response;
  }

  /**
   * 获取请求返回的信息
   * @param in 输入流
   */
  public static String getContentString(InputStream in) throws IOException {
    StringBuilder sb = new StringBuilder();
    BufferedReader reader = new BufferedReader(new InputStreamReader(
        in, "utf-8"));
    // readLine drops line terminators, so lines join with nothing between them: "a\nb" returns
    // "ab". The stream is not closed here.
    String line = reader.readLine();
    while (line != null) {
      sb.append(line);
      line = reader.readLine();
    }
    return sb.toString();
  }


  public Bitmap getBitmap(InputStream inputStream, boolean isStream) {
    Bitmap bitmap = null;
    // A null stream or a failed decode returns null; the stream is closed only after decodeStream
    // returns.
    if (inputStream != null) {
      try {
        bitmap = BitmapFactory.decodeStream(inputStream);
        inputStream.close();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return bitmap;
  }


  public void openWebBrowser(String url) {

    if ((url.length() < 4)
        || (url.substring(0, 4).compareTo(new String("http")) != 0)) {
      return;
    }
    AdUtils.openUrl(url,context);

  }
  /**
   * dp to px
   */
  public static int convertToScreenPixels(int size, double density) {
    // The result is truncated: 50 dp at density 1.5 gives 75, and at 1.33 gives 66. A density of 0
    // or less returns size unchanged.
    return (int) (density > 0 ? size * density : size);
  }

  public void setAnimRotated() {
    AnimationSet set = new AnimationSet(true);
    AlphaAnimation animation = null;
    animation = new AlphaAnimation(0, 1);
    animation.setDuration(1000);
    set.addAnimation(animation);
    // Each child starts its 1000 ms fade-in 0.25 of the duration (250 ms) after the previous one;
    // this takes effect on the next layout pass.
    LayoutAnimationController controller = new LayoutAnimationController(
        set, 0.25f);

    setLayoutAnimation(controller);

  }

  public void setOnAdListener(OnAdListener onAdListener) {
    this.onAdListener = onAdListener;
  }

  public void applyRotation(ViewGroup view, float fromDegrees,
                            float toDegrees, Bitmap bitmap) {
    // Find the center of the container
    float centerX = getWidth() / 2.0f;
    float centerY = getHeight() / 2.0f;

    // Create a new 3D rotation on the Y axis
    final Rotate3dAnimation rotation = new Rotate3dAnimation(fromDegrees,
        toDegrees, centerX, centerY, 410, true);
    rotation.setDuration(400);
    // Keeps the end state after the 400 ms run instead of snapping back.
    rotation.setFillAfter(true);
    rotation.setInterpolator(new AccelerateInterpolator());
    // The listener receives this view and the bitmap to act on when the rotation ends.
    rotation.setAnimationListener(new RotationEndListener(
        this,
        bitmap));
    startAnimation(rotation);
  }

  /**
   * 获取签名
   */
  public String getMd5Token(DeviceInfo info) {
    String key ;
    String strCode;
    // Platform 0 selects the first key; every other value selects the second.
    if(info.getPlatform() == 0){
      key = "SIGNING_KEY_PLACEHOLDER_A";
    }
    else{
      key = "SIGNING_KEY_PLACEHOLDER_B";
    }
    // Fields join with no separators in a fixed order, so the receiver must rebuild this exact
    // string for the hash to match.
    strCode = new StringBuilder().append(info.getOsVersion()).append(info.getAppId()).append(info.getSessionKey())
        .append(info.getModel()).append(info.getTime()).append(key).toString();
    strCode = Md5Util.md5Hex(strCode);
    return strCode;
  }
}
