/*
 * Sends feedback, update checks and usage stats to a game server as HTTP GET queries. Each method
 * builds a query string, appends the shared parameters and returns the response text from
 * HttpClient.
 */
package tool;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URLEncoder;

public class ActionService
{
  /**
   * Created lazily by getService; the synchronized getter keeps two threads from creating two
   * instances.
   */
  private static ActionService instance = null;
  /**
   * The server address can be overridden with the game.server.url system property, and the
   * built-in value is used only when that is unset.
   */
  private static String baseUrl = System.getProperty("game.server.url", "http://www.service.example:8082/game_api/api");
  /**
   * Starts with an ampersand because it is appended after each query's own parameters.
   */
  private static String commonParams = "&test=tenfen&copyRightId=3";

  private ActionService()
  {
  }

  public static synchronized ActionService getService()
  {
    if (instance == null)
      instance = new ActionService();
    return instance;
  }

  public String feedBack(String content, String email)
    throws IOException, URISyntaxException
  {
    // content and email are URL-encoded with the single-argument URLEncoder.encode, which uses the
    // platform default charset. A null email goes into the query as the literal text null.
    String query = "Action=feedback&cmd=add&content=" + URLEncoder.encode(content)
      + "&email=" + (email == null ? null : URLEncoder.encode(email)) + commonParams;
    return new HttpClient().httpGet(baseUrl, query);
  }

  public String updateApp()
    throws IOException, URISyntaxException
  {
    return new HttpClient().httpGet(baseUrl, "Action=appupdate&cmd=search" + commonParams);
  }

  public String upload(String actString, String imei, String version)
    throws IOException, URISyntaxException
  {
    // actString, imei and version are concatenated into the query as given, without URL encoding.
    String query = "Action=useractionstat&user_id=0&act_string=" + actString + "&IMEI=" + imei
      + "&version=" + version + "&cmd=update" + commonParams;
    return new HttpClient().httpGet(baseUrl, query);
  }
}
