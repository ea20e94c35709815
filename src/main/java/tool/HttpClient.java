/*
 * Sends HTTP requests through HttpURLConnection and returns the response body as a String: plain
 * and gzip GETs, a form-encoded POST, and multipart POSTs that carry form fields and one file.
 * Each request method opens its own connection, sets headers, calls connect(), writes any body,
 * reads the input stream for 2xx statuses or the error stream otherwise, and disconnects in
 * finally. The httpX methods throw IOException and URISyntaxException, while both requestPost
 * overloads catch every exception and return null. The instance holds only two constants, so calls
 * may come in any order.
 */
package tool;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

@SuppressWarnings("deprecation")
public class HttpClient
{
	/**
	 * Sent only as a request header value; bodies and form fields are encoded with getBytes() in
	 * the platform default charset.
	 */
	private final String charset = "UTF-8";
	/**
	 * Used only by httpGetGZIP; the requestPost overloads declare their own local 10240-byte
	 * buffer.
	 */
	private final int bufferSize = 8192;
	
	/**
	 * Reads to end of stream and decodes with the platform default charset, not the charset field.
	 * A null stream, such as the error stream of an error without a body, gives null.
	 */
	private static String readStream(InputStream is) throws IOException
	{
		if (is == null)
			return null;
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		while (true)
		{
			int j = is.read(buffer);
			if (j == -1)
				break;
			bo.write(buffer, 0, j);
		}
		return new String(bo.toByteArray());
	}

	/**
	 * Whitespace is not trimmed, so a query of a single space counts as non-empty and still adds a
	 * "?" to the URL.
	 */
	private static boolean isEmpty(String str) {
		return str == null || str.equals("");
	}

	/**
	 * Returns an array sized from file.length() and filled by one read call; a missing file throws
	 * FileNotFoundException, and an empty file gives a zero-length array.
	 */
	public static byte[] readFileImage(String filename)
			throws IOException {
		File file = new File(filename);
		BufferedInputStream bufferedInputStream = new BufferedInputStream(
				new FileInputStream(file));
		byte[] bytes = new byte[(int) file.length()];
		bufferedInputStream.read(bytes);

		bufferedInputStream.close();
		return bytes;
	}

	/**
	 * query must already be an encoded query string; for example "a=1&b=2" turns the URL
	 * into "url?a=1&b=2". Null or empty adds no "?".
	 */
	public String httpGet(String url, String query)
			throws IOException, URISyntaxException {
		Log.e("http", "http get");
		Log.e("url str", url);
		Log.e("params str", String.valueOf(query));
		StringBuilder urlBuilder = new StringBuilder();
		urlBuilder.append(url);
		if (!isEmpty(query)) {
			urlBuilder.append("?");
			urlBuilder.append(query);
		}

		HttpURLConnection connection = null;
		try {
			// new URI rejects characters that are illegal in a URI, such as an unencoded space,
			// with URISyntaxException before any connection opens; otherwise the string goes to
			// URL unchanged.
			connection = (HttpURLConnection) new URL(new URI(urlBuilder.toString()).toString()).openConnection();
			connection.setDoInput(true);
			// Only the connect phase is bounded, at 20 seconds; no read timeout is set here.
			connection.setConnectTimeout(20000);
			connection.setRequestMethod("GET");
			connection.setRequestProperty("accept", "*/*");
			// Request properties must be set before connect(), because HttpURLConnection throws
			// IllegalStateException for setRequestProperty on a connected instance.
			connection.connect();
			// Every 2xx status reads the body; other statuses read the error stream.
			return readStream((connection.getResponseCode() / 100 == 2) ? connection.getInputStream() : connection.getErrorStream());
		} finally {
			// The return expression is evaluated first, so the body is fully read before the
			// connection is disconnected here.
			if (null != connection){
				connection.disconnect();
			}
		}
	}

	/**
	 * Builds the URL the same way as httpGet. A 2xx body must be gzip data, or GZIPInputStream
	 * throws IOException.
	 */
	public String httpGetGZIP(String url, String query)
			throws IOException, URISyntaxException {
		HttpURLConnection connection = null;
		StringBuilder urlBuilder = new StringBuilder();
		urlBuilder.append(url);
		if (!isEmpty(query)) {
			urlBuilder.append("?");
			urlBuilder.append(query);
		}

		try {
			connection = (HttpURLConnection) new URL(new URI(urlBuilder.toString()).toString()).openConnection();
			connection.setDoInput(true);
			connection.setConnectTimeout(20000);
			connection.setRequestMethod("GET");
			connection.setRequestProperty("accept", "*/*");
			connection.connect();
			String str = null;
			// Integer division groups statuses by hundreds: 204/100 is 2 and takes the gzip
			// branch, while 404/100 is 4 and reads the error stream as plain text.
			if (connection.getResponseCode() / 100 == 2) {
				byte[] buffer = new byte[bufferSize];
				int i = 0;
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				// The constructor reads the gzip header at once, so a plain body fails here,
				// before the loop starts.
				GZIPInputStream gzip = new GZIPInputStream(connection.getInputStream());
				
				// The bytes are decoded once at the end, so a character split between reads stays whole.
				while ((i = gzip.read(buffer)) != -1) {
					bytes.write(buffer, 0, i);
				}
				str = new String(bytes.toByteArray());
				
			}
			else {
				str = readStream(connection.getErrorStream());
			}
			
	       return str;
	     } finally {
	     if (null != connection){
	    	 connection.disconnect();
	    	}
	     }
	}

	/**
	 * body is the form-encoded body, sent unchanged, and must not be null.
	 */
	public String httpPost(String url, String body)
			throws IOException, URISyntaxException {
		Log.e("http", "http post");
		Log.e("url str", url);
		Log.e("params str", body);

		// Its length is what Content-Length announces, so the header matches the bytes written
		// below.
		byte[] data = body.getBytes();
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(new URI(url).toString())
					.openConnection();
			connection.setConnectTimeout(20000);

			connection.setDoOutput(true);
			connection.setDoInput(true);
			connection.setUseCaches(false);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Connection", "Keep-Alive");
			connection.setRequestProperty("Charset", charset);

			connection.setRequestProperty("Content-Length",
					String.valueOf(data.length));
			connection.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded");
			connection.connect();

			// The body is written after connect() and the stream closed before getResponseCode()
			// reads the status.
			DataOutputStream out = new DataOutputStream(
					connection.getOutputStream());
			out.write(data);
			out.flush();
			out.close();
			return readStream(connection.getResponseCode() / 100 == 2 ? connection
					.getInputStream() : connection
					.getErrorStream());
		} finally {
			if (null != connection) {
				connection.disconnect();
			}
		}
	}
	
	public String httpPostByUpload(String url, Map<String, String> map,
			String filePath) throws IOException, URISyntaxException {
		HttpURLConnection connection = null;
		try {

			String BOUNDARY = "--------------et567z";
			String MULTIPART_FORM_DATA = "multipart/form-data";

			connection = (HttpURLConnection) new URL(new URI(url).toString())
					.openConnection();
			connection.setDoInput(true);
			connection.setDoOutput(true);
			connection.setUseCaches(false);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Connection", "Keep-Alive");
			connection.setRequestProperty("Charset", charset);

			connection.setRequestProperty("Content-Type",
					MULTIPART_FORM_DATA + ";boundary=" + BOUNDARY);

			// Each map entry becomes one part, in the map's iteration order; for {uid=7} this
			// appends "--" plus BOUNDARY, CRLF, the Content-Disposition line naming uid, a blank
			// line, then 7 and CRLF.
			StringBuilder sb = new StringBuilder();
			for (Map.Entry<String, String> entry : map.entrySet())// 构建表单字段内容
			{
				sb.append("--");
				sb.append(BOUNDARY);
				sb.append("\r\n");
				sb.append("Content-Disposition: form-data; name=\""
						+ entry.getKey() + "\"\r\n\r\n");
				sb.append(entry.getValue());
				sb.append("\r\n");
			}

			// Read before connect(), so a missing file throws before any bytes are sent; the whole
			// file is held in memory.
			byte[] postData = readFileImage(filePath);

			// the file part header follows the form fields in the same builder
			sb.append("--");
			sb.append(BOUNDARY);
			sb.append("\r\n");
			// The part name and filename are fixed, whatever filePath names.
			sb.append("Content-Disposition: form-data; name=\"pic\"; filename=\"test.jpg\"\r\n");
			sb.append("Content-Type: image/jpg\r\n\r\n");

			// The closing delimiter has "--" on both sides of the boundary, marking the last part.
			byte[] endData = ("--" + BOUNDARY + "--\r\n").getBytes();// 数据结束标志

			connection.connect();

			DataOutputStream out = new DataOutputStream(
					connection.getOutputStream());
			out.write(sb.toString().getBytes());
			out.write(postData, 0, postData.length);

			// Ends the file part's data so the closing delimiter starts on its own line.
			out.write("\r\n".getBytes());
			out.write(endData);

			out.flush();
			out.close();
			return readStream(connection.getResponseCode() / 100 == 2 ? connection
					.getInputStream() : connection
					.getErrorStream());
		} finally {
			if (null != connection) {
				connection.disconnect();
			}
		}
	}
	
	/**
	 * Posts params as form fields plus fileData as a part named music with filename records.wav. A
	 * null fileData returns null before any connection opens; any exception, such as a null params
	 * map or a failed read, is printed and also becomes null, so null covers both cases.
	 */
	public String requestPost(String url, Map<String, String> params, byte[] fileData) 
	{
		String result = null;
		if(fileData == null)
			return result;
		
		HttpURLConnection connection=null;
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try
		{
			// A fresh random UUID per call goes into both the Content-Type header and every part
			// delimiter.
			String boundary = UUID.randomUUID().toString();
			String prefix = "--";
			String end = "\r\n";

			connection = (HttpURLConnection) new URL(url).openConnection();	
			connection.setConnectTimeout(20000);
			// Reads time out after 5 seconds, unlike the httpX methods, which set only a connect
			// timeout.
			connection.setReadTimeout(5000);
			connection.setDoInput(true);
			connection.setDoOutput(true);
			connection.setUseCaches(false);
			connection.setRequestMethod("POST");

			connection.setRequestProperty("Charsert", charset);

			connection.setRequestProperty("Content-Type", "multipart/form-data;boundary="+boundary);
			connection.connect();
			
			StringBuilder parts = new StringBuilder();
			for(Map.Entry<String,String> entry : params.entrySet())
			{
				parts.append(prefix);
				parts.append(boundary);
				parts.append(end);
				parts.append("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + end);
				parts.append(end);
				parts.append(entry.getValue());
				parts.append(end);
			}
			
			DataOutputStream out = new DataOutputStream(connection.getOutputStream());
			out.write(parts.toString().getBytes());
			
			// Clearing the builder lets it hold the file part header next without resending the
			// field parts.
			parts.setLength(0);
			
			int bufferSize = 10240;
			byte[] buffer = new byte[bufferSize];

			int length = -1;
			parts.append(prefix);
			parts.append(boundary);
			parts.append(end);
			parts
					.append("Content-Disposition: form-data; name=\"music\"; filename=\"records.wav\""
							+ end);
			parts.append("Content-Type: application/octet-stream"
					+ end);
			parts.append(end);
			out.write(parts.toString().getBytes());
			parts.setLength(0);
			ByteArrayInputStream byteArray = new ByteArrayInputStream(fileData);
			// Copies fileData in chunks of up to 10240 bytes; a 25000-byte array goes out as
			// 10240, 10240 and 4520.
			while ((length = byteArray.read(buffer)) != -1) {
				out.write(buffer, 0, length);
			}

			byteArray.close();

			out.write(end.getBytes());

			String endHttp = prefix + boundary + prefix + end;
			out.write(endHttp.getBytes());
			
			out.flush();
			out.close();
			InputStream response;
			if (connection.getResponseCode() / 100 == 2){
				response=connection.getInputStream();
			}else{
				response = connection.getErrorStream();
			}
			
			buffer = new byte[10240];
			// A null error stream throws NullPointerException here, which the catch turns into a
			// null result.
			while ((length = response.read(buffer))!= -1)
			{
				baos.write(buffer,0,length);
			}
			response.close();
			baos.flush();
			result = new String(baos.toByteArray());
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}finally{
			try {
				// Disconnect runs on success and failure alike; the IOException catch only wraps
				// the close call.
				baos.close();
				if (connection != null) {
					connection.disconnect();
				}
			} catch (IOException e) {
			}
		}
		return result;
	}
	
	
	//file上传
	public String requestPost(String url,Map<String, String> params,byte[] fileData,String param_name)
	{
		// Same flow as the three-argument overload, except the file part takes its name from
		// param_name and the fixed filename img.jpg.
		String result = null;
		if (fileData == null)
			return result;

		HttpURLConnection connection = null;

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			String boundary = UUID.randomUUID().toString();
			String prefix = "--";
			String end = "\r\n";

			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(20000);
			connection.setReadTimeout(5000);
			connection.setDoInput(true);
			connection.setDoOutput(true);
			connection.setUseCaches(false);
			connection.setRequestMethod("POST");

			connection.setRequestProperty("Charsert", charset);

			connection.setRequestProperty("Content-Type",
					"multipart/form-data;boundary=" + boundary);
			connection.connect();

			StringBuilder parts = new StringBuilder();
			// Each entry is appended as one whole part; for {id=3} that is "--" plus boundary,
			// CRLF, the Content-Disposition line, a blank line, then 3 and CRLF.
			for (Map.Entry<String, String> entry : params.entrySet())
				parts.append(prefix + boundary + end + "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + end + end + entry.getValue() + end);
			
			DataOutputStream out = new DataOutputStream(
					connection.getOutputStream());
			out.write(parts.toString().getBytes());
			parts.setLength(0);
			
			int bufferSize = 10240;
			byte[] buffer = new byte[bufferSize];

			int length = -1;
			
			parts.append(prefix);
			parts.append(boundary);
			parts.append(end);
			parts
					.append("Content-Disposition: form-data; name=\""
							+ param_name + "\"; filename=\"img.jpg\""
							+ end);
			parts
					.append("Content-Type: application/octet-stream" + end);
			parts.append(end);

			out.write(parts.toString().getBytes());
			parts.setLength(0);
			
			ByteArrayInputStream byteArray = new ByteArrayInputStream(
					fileData);
			while ((length = byteArray.read(buffer)) != -1) {
				out.write(buffer, 0, length);
			}

			byteArray.close();

			out.write(end.getBytes());

			String endHttp = prefix + boundary + prefix + end;
			out.write(endHttp.getBytes());

			out.flush();
			out.close();
			
			InputStream response;
			if (connection.getResponseCode() / 100 == 2) {
				response = connection.getInputStream();
			} else {
				response = connection.getErrorStream();
			}

			buffer = new byte[10240];
			while ((length = response.read(buffer)) != -1) {
				baos.write(buffer, 0, length);
			}
			response.close();
			baos.flush();
			result = new String(baos.toByteArray());
		} catch (Exception e) {
			// Every failure, including a read that passes the 5-second limit, ends as a null
			// result rather than an exception.
			e.printStackTrace();
			return null;
		} finally {
			try {
				baos.close();
				if (connection != null) {
					connection.disconnect();
				}
			} catch (IOException e) {
			}
		}
		return result;
	}
				
	
}
