/*
 * Tests AnswerRandom.randomString and HttpClient's GET, POST, gzip and multipart calls. HttpClient
 * talks to a JDK HttpServer on a free local port. That server's one handler records every raw
 * query and picks a status and body from the request path.
 */
package tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolTest {

	@Test
	public void randomStringDrawsEachOfTheFirst24Once() {
		String[] input = new String[26];
		for (int i = 0; i < input.length; i++) {
			input[i] = "c" + i;
		}
		// From 26 inputs it must return 24 strings whose set equals inputs 0..23. The length and
		// the set together mean no tile repeats and inputs 24 and 25 are never drawn.
		String[] tiles = AnswerRandom.randomString(input);
		assertEquals(24, tiles.length);
		assertEquals(new HashSet<String>(Arrays.asList(input).subList(0, 24)), new HashSet<String>(Arrays.asList(tiles)));
	}

	@Test
	public void httpGetSendsTheQueryAndReadsTheBodyOrTheErrorBody() throws Exception {
		HttpServer server = server();
		try {
			String base = "http://127.0.0.1:" + server.getAddress().getPort();
			// A 404 still returns its error body, and a 201 body is read like a 200 body.
			assertEquals("{\"ok\":1}", new HttpClient().httpGet(base + "/api", "a=1&b=2"));
			assertEquals("not here", new HttpClient().httpGet(base + "/missing", ""));
			// The empty query on the second call reaches the server as no query at all, so it is
			// recorded as null.
			assertEquals(Arrays.asList("a=1&b=2", null), queries);
			assertEquals("made", new HttpClient().httpGet(base + "/created", null));
			// A 500 with no body yields null, while a 204 on POST yields an empty string.
			assertNull(new HttpClient().httpGet(base + "/empty", null));
			assertEquals("made", new HttpClient().httpPost(base + "/created", "a=1"));
			assertEquals("", new HttpClient().httpPost(base + "/none", "a=1"));
			// The 9000 UTF-8 bytes arrive gzipped and must decode to the same text, so characters
			// split across reads have to be reassembled.
			assertEquals(LONG_TEXT, new HttpClient().httpGetGZIP(base + "/gzip", null));
			String sent = new HttpClient().requestPost(base + "/echo", Map.of("user", "ann"), new byte[] { 'F' }, "pic");
			// The echoed body must hold the form field user with the value ann, then the file part
			// pic with the byte F, each in CRLF multipart layout. (?s) lets the regex match across
			// line breaks.
			assertTrue(sent, sent.matches("(?s).*name=\"user\"\r\n\r\nann\r\n--.*name=\"pic\".*\r\n\r\nF\r\n.*"));
		} finally {
			server.stop(0);
		}
	}

	/** 3000 three-byte characters, so reads of 8192 bytes split some of them. */
	private static final String LONG_TEXT = "中".repeat(3000);
	/**
	 * The handler thread adds to this list, and the test reads it after the calls have returned.
	 */
	private final List<String> queries = new ArrayList<String>();

	private HttpServer server() throws Exception {
		// Port 0 lets the system choose a free port, read back through getAddress().
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			queries.add(exchange.getRequestURI().getRawQuery());
			byte[] body = (path.equals("/missing") ? "not here" : path.equals("/created") ? "made" : "{\"ok\":1}").getBytes(StandardCharsets.UTF_8);
			if (path.equals("/echo")) {
				body = exchange.getRequestBody().readAllBytes();
			} else if (path.equals("/gzip")) {
				ByteArrayOutputStream zipped = new ByteArrayOutputStream();
				try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
					out.write(LONG_TEXT.getBytes(StandardCharsets.UTF_8));
				}
				body = zipped.toByteArray();
			}
			int status = path.equals("/missing") ? 404 : path.equals("/created") ? 201 : path.equals("/empty") ? 500 : path.equals("/none") ? 204 : 200;
			// A length of -1 tells HttpServer to send no body, which is how 500 and 204 reply
			// empty. Every other status sends the chosen body with its exact length.
			exchange.sendResponseHeaders(status, status == 500 || status == 204 ? -1 : body.length);
			if (status != 500 && status != 204) {
				exchange.getResponseBody().write(body);
			}
			exchange.close();
		});
		server.start();
		return server;
	}
}
