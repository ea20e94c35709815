package standin;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the ad server of the project's ad library com.jalnotra.adfill, which can't be had:
 * a small HTTP server on 127.0.0.1 that answers getAd with the ads it is started with (res 1, in
 * the keys AdFillView parses; res 0 with a message when it has none), serves a small generated
 * PNG for every image name under /img/, answers the display and click reports /ssp/display and
 * /ssp/click with res 1, and keeps every request it received. An ad without "giu" or "su" gets
 * this server's image and report addresses. Point AdFillView at it with the system property
 * {@link #URL_PROPERTY} set to {@link #url()}.
 * <p>
 * It reads plain HTTP/1.1 GETs on its own socket, one connection at a time, because AdFillView
 * sends some query values (the app's name) as raw UTF-8, which com.sun.net.httpserver refuses.
 */
public final class AdServer {
	public static final String URL_PROPERTY = "adfill.server.url";

	private final ServerSocket socket;
	private final Thread thread;
	private final int src;
	private final int sgt;
	private final JSONArray ads = new JSONArray();
	private volatile int imageDelay = 0;
	private final List<Map<String, String>> adRequests = Collections.synchronizedList(new ArrayList<Map<String, String>>());
	private final List<Map<String, String>> displays = Collections.synchronizedList(new ArrayList<Map<String, String>>());
	private final List<Map<String, String>> clicks = Collections.synchronizedList(new ArrayList<Map<String, String>>());

	/**
	 * Starts the server on the given port of 127.0.0.1 (0: a free one). getAd answers with these
	 * ads and the reply's src (2: SSP, clicks follow the ad's "act") and sgt.
	 */
	public AdServer(int port, int src, int sgt, JSONObject... ads) throws IOException {
		this.src = src;
		this.sgt = sgt;
		socket = new ServerSocket();
		socket.setReuseAddress(true);
		socket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
		try {
			for (JSONObject ad : ads) {
				JSONObject copy = new JSONObject(ad.toString());
				if (!copy.has("giu"))
					copy.put("giu", base() + "/img/");
				if (!copy.has("su"))
					copy.put("su", base());
				this.ads.put(copy);
			}
		} catch (JSONException e) {
			throw new IOException(e);
		}
		thread = new Thread(this::serve, "AdServer");
		thread.setDaemon(true);
		thread.start();
	}

	/** The address AdFillView asks for ads, query to be appended. */
	public String url() {
		return base() + "/agent/getAd?";
	}

	/** The server's base address, e.g. for an ad's "su". */
	public String base() {
		return "http://127.0.0.1:" + socket.getLocalPort();
	}

	/** Answers each image request only after this many milliseconds, as a slow network would. */
	public void setImageDelay(int millis) {
		imageDelay = millis;
	}

	/** The query parameters of every getAd request received, decoded, oldest first. */
	public List<Map<String, String>> adRequests() {
		return copy(adRequests);
	}

	/** The display reports received. */
	public List<Map<String, String>> displays() {
		return copy(displays);
	}

	/** The click reports received. */
	public List<Map<String, String>> clicks() {
		return copy(clicks);
	}

	/** Stops the server and returns the port it had. */
	public int stop() {
		int port = socket.getLocalPort();
		try {
			socket.close();
			thread.join(); // the port is free once the accepting thread has left
		} catch (IOException | InterruptedException e) {
		}
		return port;
	}

	private String getAd() {
		if (ads.length() == 0)
			return "{\"res\":0,\"mg\":\"no ad\"}";
		return "{\"res\":1,\"src\":" + src + ",\"sgt\":" + sgt + ",\"ad\":" + ads + "}";
	}

	private void serve() {
		while (!socket.isClosed()) {
			try (Socket connection = socket.accept()) {
				connection.setSoTimeout(5000);
				answer(connection);
			} catch (IOException | RuntimeException e) {
				// closed by stop(), a broken connection or a malformed query
			}
		}
	}

	private void answer(Socket connection) throws IOException {
		InputStream in = connection.getInputStream();
		String requestLine = line(in);
		while (line(in).length() > 0) {
			// headers are not needed
		}
		String[] parts = requestLine.split(" ");
		String target = parts.length > 1 ? parts[1] : "/";
		int question = target.indexOf('?');
		String path = question < 0 ? target : target.substring(0, question);
		Map<String, String> query = GameServer.parse(question < 0 ? null : target.substring(question + 1));
		String json = "application/json; charset=utf-8";
		OutputStream out = connection.getOutputStream();
		if (path.equals("/agent/getAd")) {
			adRequests.add(query);
			send(out, 200, json, getAd().getBytes("UTF-8"));
		} else if (path.equals("/ssp/display")) {
			displays.add(query);
			send(out, 200, json, "{\"res\":1}".getBytes("UTF-8"));
		} else if (path.equals("/ssp/click")) {
			clicks.add(query);
			send(out, 200, json, "{\"res\":1}".getBytes("UTF-8"));
		} else if (path.startsWith("/img/")) {
			// a 16x16 PNG in a colour of its own for each image name
			try {
				Thread.sleep(imageDelay);
			} catch (InterruptedException e) {
			}
			send(out, 200, "image/png", png(16, 16, 0xff000000 | path.hashCode()));
		} else {
			send(out, 404, "text/plain", new byte[0]);
		}
	}

	/** One line of the request, read as UTF-8, without its CR LF. */
	private static String line(InputStream in) throws IOException {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		int b;
		while ((b = in.read()) != -1 && b != '\n') {
			if (b != '\r')
				line.write(b);
		}
		return line.toString("UTF-8");
	}

	private static void send(OutputStream out, int status, String type, byte[] body) throws IOException {
		String head = "HTTP/1.1 " + status + (status == 200 ? " OK" : " Not Found") + "\r\nContent-Type: " + type
				+ "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
		out.write(head.getBytes("US-ASCII"));
		out.write(body);
		out.flush();
	}

	private static byte[] png(int width, int height, int argb) throws IOException {
		ByteArrayOutputStream raw = new ByteArrayOutputStream();
		for (int y = 0; y < height; y++) {
			raw.write(0); // filter: none
			for (int x = 0; x < width; x++) {
				raw.write(argb >> 16);
				raw.write(argb >> 8);
				raw.write(argb);
			}
		}
		Deflater deflater = new Deflater();
		deflater.setInput(raw.toByteArray());
		deflater.finish();
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		while (!deflater.finished())
			data.write(buffer, 0, deflater.deflate(buffer));
		ByteArrayOutputStream header = new ByteArrayOutputStream();
		DataOutputStream ihdr = new DataOutputStream(header);
		ihdr.writeInt(width);
		ihdr.writeInt(height);
		ihdr.write(new byte[] { 8, 2, 0, 0, 0 }); // 8-bit RGB
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		png.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' });
		chunk(png, "IHDR", header.toByteArray());
		chunk(png, "IDAT", data.toByteArray());
		chunk(png, "IEND", new byte[0]);
		return png.toByteArray();
	}

	private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
		DataOutputStream out = new DataOutputStream(png);
		CRC32 crc = new CRC32();
		crc.update(type.getBytes("US-ASCII"));
		crc.update(data);
		out.writeInt(data.length);
		out.write(type.getBytes("US-ASCII"));
		out.write(data);
		out.writeInt((int) crc.getValue());
	}

	private static List<Map<String, String>> copy(List<Map<String, String>> list) {
		synchronized (list) {
			return new ArrayList<Map<String, String>>(list);
		}
	}
}
