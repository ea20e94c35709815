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
	private final String charset = "UTF-8";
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
	 * Only null and "" count as empty; a string of spaces is kept.
	 */
	private static boolean isEmpty(String str) {
		return str == null || str.equals("");
	}

	/**
	 * The array is sized from file.length() at call time. A missing file throws
	 * FileNotFoundException before anything else happens.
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
	 * paramString2 must already be an encoded query string; for example "a=1&b=2" turns the URL
	 * into "url?a=1&b=2". Null or empty adds no "?".
	 */
	public String httpGet(String paramString1, String paramString2)
			throws IOException, URISyntaxException {
		Log.e("http", "http get");
		Log.e("url str", paramString1);
		Log.e("params str", String.valueOf(paramString2));
		StringBuilder localStringBuilder = new StringBuilder();
		localStringBuilder.append(paramString1);
		if (!isEmpty(paramString2)) {
			localStringBuilder.append("?");
			localStringBuilder.append(paramString2);
		}

		HttpURLConnection localHttpurLConnection = null;
		try {
			// Parsing as a URI first makes a malformed string throw URISyntaxException before any
			// connection is opened.
			URI localURI = new URI(localStringBuilder.toString());
			URL localURL = new URL(localURI.toString());
			localHttpurLConnection = (HttpURLConnection) localURL.openConnection();
			localHttpurLConnection.setDoInput(true);
			// Only the connect wait is capped, at 20 s; no read timeout is set here.
			localHttpurLConnection.setConnectTimeout(20000);
			localHttpurLConnection.setRequestMethod("GET");
			localHttpurLConnection.setRequestProperty("accept", "*/*");
			localHttpurLConnection.connect();
			// Every 2xx status reads the body; other statuses read the error stream.
			InputStream localObject = (localHttpurLConnection.getResponseCode() / 100 == 2) ? localHttpurLConnection.getInputStream() : localHttpurLConnection.getErrorStream();
			String str = readStream(localObject);
			return str;
		} finally {
			if (null != localHttpurLConnection){
				localHttpurLConnection.disconnect();
			}
		}
	}

	/**
	 * Builds the URL the same way as httpGet. A 2xx body must be gzip data, or GZIPInputStream
	 * throws IOException.
	 */
	public String httpGetGZIP(String paramString1, String paramString2)
			throws IOException, URISyntaxException {
		HttpURLConnection localHttpurLConnection = null;
		StringBuilder localStringBuilder = new StringBuilder();
		localStringBuilder.append(paramString1);
		if (!isEmpty(paramString2)) {
			localStringBuilder.append("?");
			localStringBuilder.append(paramString2);
		}

		try {
			URI localURI = new URI(localStringBuilder.toString());
			URL localURL = new URL(localURI.toString());
			localHttpurLConnection = (HttpURLConnection) localURL.openConnection();
			localHttpurLConnection.setDoInput(true);
			localHttpurLConnection.setConnectTimeout(20000);
			localHttpurLConnection.setRequestMethod("GET");
			localHttpurLConnection.setRequestProperty("accept", "*/*");
			localHttpurLConnection.connect();
			String str = null;
			if (localHttpurLConnection.getResponseCode() / 100 == 2) {
				InputStream localInputStream = localHttpurLConnection.getInputStream();
				byte[] arrayOfByte = new byte[8192];
				int i = 0;
				ByteArrayOutputStream localObject = new ByteArrayOutputStream();
				GZIPInputStream gzip = new GZIPInputStream(localInputStream);
				
				// The bytes are decoded once at the end, so a character split between reads stays whole.
				while ((i = gzip.read(arrayOfByte)) != -1) {
					localObject.write(arrayOfByte, 0, i);
				}
				str = new String(localObject.toByteArray());
				
			}
			else {
				// The error body is read as-is, without gunzipping.
				str = readStream(localHttpurLConnection.getErrorStream());
			}
			
	       return str;
	     } finally {
	     if (null != localHttpurLConnection){
	    	 localHttpurLConnection.disconnect();
	    	}
	     }
	}

	/**
	 * paramString2 is the form-encoded body, sent unchanged, and must not be null.
	 */
	public String httpPost(String paramString1, String paramString2)
			throws IOException, URISyntaxException {
		Log.e("http", "http post");
		Log.e("url str", paramString1);
		Log.e("params str", paramString2);

		byte[] data = paramString2.getBytes();
		HttpURLConnection localHttpURLConnection = null;
		try {
			URI localURI = new URI(paramString1);
			URL localURL = new URL(localURI.toString());
			localHttpURLConnection = (HttpURLConnection) localURL
					.openConnection();
			localHttpURLConnection.setConnectTimeout(20000);

			localHttpURLConnection.setDoOutput(true);
			localHttpURLConnection.setDoInput(true);
			localHttpURLConnection.setUseCaches(false);
			localHttpURLConnection.setRequestMethod("POST");
			localHttpURLConnection.setRequestProperty("Connection", "Keep-Alive");
			localHttpURLConnection.setRequestProperty("Charset", "UTF-8");

			// The length is the byte count of the encoded body, not its character count.
			localHttpURLConnection.setRequestProperty("Content-Length",
					String.valueOf(data.length));
			localHttpURLConnection.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded");
			// Headers must all be set before connect; they are fixed once the connection is open.
			localHttpURLConnection.connect();

			DataOutputStream localDataOutputStream = new DataOutputStream(
					localHttpURLConnection.getOutputStream());
			// The body has to be written and the stream closed before getResponseCode, which
			// completes the request.
			localDataOutputStream.write(data);
			localDataOutputStream.flush();
			localDataOutputStream.close();
			return readStream(localHttpURLConnection.getResponseCode() / 100 == 2 ? localHttpURLConnection
					.getInputStream() : localHttpURLConnection
					.getErrorStream());
		} finally {
			if (null != localHttpURLConnection) {
				localHttpURLConnection.disconnect();
			}
		}
	}
	
	/**
	 * Sends a multipart body with one part per map entry, followed by the file at filePath as part
	 * "pic". The whole file is read into memory. The boundary is fixed, so no field or file
	 * content may contain it.
	 */
	public String httpPostByUpload(String paramString1, Map<String, String> map,
			String filePath) throws IOException, URISyntaxException {
		HttpURLConnection localHttpURLConnection = null;
		try {
			URI localURI = new URI(paramString1);
			URL localURL = new URL(localURI.toString());

			String BOUNDARY = "--------------et567z";
			String MULTIPART_FORM_DATA = "multipart/form-data";

			localHttpURLConnection = (HttpURLConnection) localURL
					.openConnection();
			localHttpURLConnection.setDoInput(true);
			localHttpURLConnection.setDoOutput(true);
			localHttpURLConnection.setUseCaches(false);
			localHttpURLConnection.setRequestMethod("POST");
			localHttpURLConnection.setRequestProperty("Connection", "Keep-Alive");
			localHttpURLConnection.setRequestProperty("Charset", "UTF-8");

			localHttpURLConnection.setRequestProperty("Content-Type",
					MULTIPART_FORM_DATA + ";boundary=" + BOUNDARY);

			// Each part is "--" + boundary, CRLF, the disposition header, a blank line, the value,
			// then CRLF.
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

			// The file is read before connecting, so a missing file fails without sending a
			// request.
			byte[] postData = readFileImage(filePath);

			// the file part header follows the form fields in the same builder
			sb.append("--");
			sb.append(BOUNDARY);
			sb.append("\r\n");
			sb.append("Content-Disposition: form-data; name=\"pic\"; filename=\"test.jpg\"\r\n");
			sb.append("Content-Type: image/jpg\r\n\r\n");

			// The closing delimiter is the boundary with a trailing "--", which ends the multipart
			// body.
			byte[] endData = ("--" + BOUNDARY + "--\r\n").getBytes();// 数据结束标志

			localHttpURLConnection.connect();

			DataOutputStream localDataOutputStream = new DataOutputStream(
					localHttpURLConnection.getOutputStream());
			localDataOutputStream.write(sb.toString().getBytes());
			localDataOutputStream.write(postData, 0, postData.length);

			// This CRLF ends the file content; without it the closing delimiter would not start on
			// its own line.
			localDataOutputStream.write("\r\n".getBytes());
			localDataOutputStream.write(endData);

			localDataOutputStream.flush();
			localDataOutputStream.close();
			return readStream(localHttpURLConnection.getResponseCode() / 100 == 2 ? localHttpURLConnection
					.getInputStream() : localHttpURLConnection
					.getErrorStream());
		} finally {
			if (null != localHttpURLConnection) {
				localHttpURLConnection.disconnect();
			}
		}
	}
	
	/**
	 * Returns null when fileData is null or when any exception is thrown. Sends the form fields,
	 * then fileData as part "music". A fresh UUID boundary is used per request, and reads time out
	 * after 5 s.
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
			String boundary = UUID.randomUUID().toString();
			String prefix = "--";
			String end = "\r\n";
			String charset = "UTF-8";
			String url_path = url;
			
			URL urlObject = new URL(url_path);
			connection = (HttpURLConnection) urlObject.openConnection();	
			connection.setConnectTimeout(20000);
			connection.setReadTimeout(5000);
			connection.setDoInput(true);
			connection.setDoOutput(true);
			connection.setUseCaches(false);
			connection.setRequestMethod("POST");

			connection.setRequestProperty("Charsert", charset);

			connection.setRequestProperty("Content-Type", "multipart/form-data;boundary="+boundary);
			connection.connect();
			
			StringBuilder localStringBuilder = new StringBuilder();
			for(Map.Entry<String,String> entry : params.entrySet())
			{
				localStringBuilder.append(prefix);
				localStringBuilder.append(boundary);
				localStringBuilder.append(end);
				localStringBuilder.append("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + end);
				localStringBuilder.append(end);
				localStringBuilder.append(entry.getValue());
				localStringBuilder.append(end);
			}
			
			DataOutputStream localDataOutputStream = new DataOutputStream(connection.getOutputStream());
			localDataOutputStream.write(localStringBuilder.toString().getBytes());
			
			// The builder is cleared so the field parts are not written a second time with the
			// file header.
			localStringBuilder.setLength(0);
			
			int bufferSize = 10240;
			byte[] buffer = new byte[bufferSize];

			int length = -1;
			localStringBuilder.append(prefix);
			localStringBuilder.append(boundary);
			localStringBuilder.append(end);
			localStringBuilder
					.append("Content-Disposition: form-data; name=\"music\"; filename=\"records.wav\""
							+ end);
			localStringBuilder.append("Content-Type: application/octet-stream"
					+ end);
			localStringBuilder.append(end);
			localDataOutputStream.write(localStringBuilder.toString().getBytes());
			localStringBuilder.setLength(0);
			ByteArrayInputStream byteArray = new ByteArrayInputStream(fileData);
			// Copies fileData to the connection in 10240-byte chunks.
			while ((length = byteArray.read(buffer)) != -1) {
				localDataOutputStream.write(buffer, 0, length);
			}

			byteArray.close();

			localDataOutputStream.write(end.getBytes());

			// For example, "--" + uuid + "--\r\n" closes the body.
			String endHttp = prefix + boundary + prefix + end;
			localDataOutputStream.write(endHttp.getBytes());
			
			localDataOutputStream.flush();
			localDataOutputStream.close();
			InputStream localObject;
			if (connection.getResponseCode() / 100 == 2){
				localObject=connection.getInputStream();
			}else{
				localObject = connection.getErrorStream();
			}
			
			buffer = new byte[10240];
			while ((length = localObject.read(buffer))!= -1)
			{
				baos.write(buffer,0,length);
			}
			localObject.close();
			baos.flush();
			// The response is decoded with the default charset; an error body is returned the same
			// way as a success body.
			result = new String(baos.toByteArray());
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}finally{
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
	
	
	//file上传
	public String requestPost(String url,Map<String, String> params,byte[] fileData,String param_name)
	{
		String result = null;
		if (fileData == null)
			return result;

		HttpURLConnection connection = null;

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			String boundary = UUID.randomUUID().toString();
			String prefix = "--";
			String end = "\r\n";
			String charset = "UTF-8";
			String url_path = url;

			URL urlObject = new URL(url_path);
			connection = (HttpURLConnection) urlObject.openConnection();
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

			StringBuilder localStringBuilder = new StringBuilder();
			for (Map.Entry<String, String> entry : params.entrySet())
				localStringBuilder.append(prefix + boundary + end + "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + end + end + entry.getValue() + end);
			
			DataOutputStream localDataOutputStream = new DataOutputStream(
					connection.getOutputStream());
			localDataOutputStream.write(localStringBuilder.toString().getBytes());
			localStringBuilder.setLength(0);
			
			int bufferSize = 10240;
			byte[] buffer = new byte[bufferSize];

			int length = -1;
			
			localStringBuilder.append(prefix);
			localStringBuilder.append(boundary);
			localStringBuilder.append(end);
			localStringBuilder
					.append("Content-Disposition: form-data; name=\""
							+ param_name + "\"; filename=\"img.jpg\""
							+ end);
			localStringBuilder
					.append("Content-Type: application/octet-stream" + end);
			localStringBuilder.append(end);

			localDataOutputStream.write(localStringBuilder.toString().getBytes());
			localStringBuilder.setLength(0);
			
			ByteArrayInputStream byteArray = new ByteArrayInputStream(
					fileData);
			while ((length = byteArray.read(buffer)) != -1) {
				localDataOutputStream.write(buffer, 0, length);
			}

			byteArray.close();

			localDataOutputStream.write(end.getBytes());

			String endHttp = prefix + boundary + prefix + end;
			localDataOutputStream.write(endHttp.getBytes());

			localDataOutputStream.flush();
			localDataOutputStream.close();
			
			InputStream localObject;
			if (connection.getResponseCode() / 100 == 2) {
				localObject = connection.getInputStream();
			} else {
				localObject = connection.getErrorStream();
			}

			buffer = new byte[10240];
			while ((length = localObject.read(buffer)) != -1) {
				baos.write(buffer, 0, length);
			}
			localObject.close();
			baos.flush();
			result = new String(baos.toByteArray());
		} catch (Exception e) {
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
