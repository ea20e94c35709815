package tool;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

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
		String[] tiles = AnswerRandom.randomString(input);
		assertEquals(24, tiles.length);
		assertEquals(new HashSet<String>(Arrays.asList(input).subList(0, 24)), new HashSet<String>(Arrays.asList(tiles)));
	}

	@Test
	public void httpGetSendsTheQueryAndReadsTheBodyOrTheErrorBody() throws Exception {
		final List<String> queries = new ArrayList<String>();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			queries.add(exchange.getRequestURI().getRawQuery());
			boolean missing = exchange.getRequestURI().getPath().equals("/missing");
			byte[] body = (missing ? "not here" : "{\"ok\":1}").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(missing ? 404 : 200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			String base = "http://127.0.0.1:" + server.getAddress().getPort();
			assertEquals("{\"ok\":1}", new HttpClient().httpGet(base + "/api", "a=1&b=2"));
			assertEquals("not here", new HttpClient().httpGet(base + "/missing", ""));
			assertEquals(Arrays.asList("a=1&b=2", null), queries);
		} finally {
			server.stop(0);
		}
	}
}
