package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the game's own server (tool.ActionService), which can't be had: a small HTTP
 * server on 127.0.0.1 that answers the actions useractionstat, feedback and appupdate with the
 * JSON the app parses, and keeps every request it was sent. Point the app at it with the system
 * property {@link #URL_PROPERTY} set to {@link #url()}.
 */
public final class GameServer {
	public static final String URL_PROPERTY = "game.server.url";

	private final HttpServer server;
	private final String latestVersion;
	private final String description;
	private final String downloadUrl;
	private final List<Map<String, String>> requests = Collections.synchronizedList(new ArrayList<Map<String, String>>());

	/**
	 * Starts the server on the given port of 127.0.0.1 (0: a free one); appupdate offers the
	 * version given here.
	 */
	public GameServer(int port, String latestVersion, String description, String downloadUrl) throws IOException {
		this.latestVersion = latestVersion;
		this.description = description;
		this.downloadUrl = downloadUrl;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/game_api/api", this::answer);
		server.start();
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/game_api/api";
	}

	/** The query parameters of every request received, decoded, oldest first. */
	public List<Map<String, String>> requests() {
		synchronized (requests) {
			return new ArrayList<Map<String, String>>(requests);
		}
	}

	/** Stops the server and returns the port it had. */
	public int stop() {
		int port = server.getAddress().getPort();
		server.stop(0);
		return port;
	}

	private void answer(HttpExchange exchange) throws IOException {
		Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
		requests.add(query);
		JSONObject response = new JSONObject();
		int status = 200;
		try {
			String action = String.valueOf(query.get("Action"));
			if (action.equals("useractionstat")) {
				response.put("result_flag", 0);
			} else if (action.equals("feedback")) {
				String email = query.get("email");
				response.put("result_flag", email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? 0 : 1);
			} else if (action.equals("appupdate")) {
				JSONObject update = new JSONObject();
				update.put("app_version", latestVersion);
				update.put("app_drpt", description);
				update.put("app_url", downloadUrl);
				response.put("result_flag", 0);
				response.put("app_update_list", new JSONArray().put(update));
			} else {
				status = 400;
				response.put("result_flag", -1);
			}
		} catch (JSONException e) {
			throw new IOException(e);
		}
		byte[] body = ("{\"Response\":" + response + "}").getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(status, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	static Map<String, String> parse(String rawQuery) throws UnsupportedEncodingException {
		Map<String, String> query = new LinkedHashMap<String, String>();
		if (rawQuery != null) {
			for (String pair : rawQuery.split("&")) {
				int equals = pair.indexOf('=');
				String name = equals < 0 ? pair : pair.substring(0, equals);
				String value = equals < 0 ? "" : pair.substring(equals + 1);
				query.put(name, URLDecoder.decode(value, "UTF-8"));
			}
		}
		return query;
	}
}
