// Stand-in for the stats server behind stats.example, on this machine's loopback: POST
// /SmartJson/insert.php records the query's pckg with the body's data and answers with how many
// reports it holds for that pckg. The JVM's http.proxyHost and http.proxyPort point the app here.
package example.stats;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class StatsServer {

	/** Each report as {pckg, data}, in the order it came. */
	public final List<String[]> records = new CopyOnWriteArrayList<>();
	private final HttpServer server;

	public StatsServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/SmartJson/insert.php", this::insert);
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void insert(HttpExchange exchange) throws IOException {
		String pckg = param(exchange.getRequestURI().getRawQuery(), "pckg");
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		records.add(new String[] {pckg, param(body, "data")});
		long count = records.stream().filter(r -> Objects.equals(r[0], pckg)).count();
		byte[] answer = ("{\"pckg\":\"" + pckg + "\",\"count\":" + count + "}").getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, answer.length);
		exchange.getResponseBody().write(answer);
		exchange.close();
	}

	/** The value of name in a form such as "a=1&b=2", or null where the form has none. */
	private static String param(String form, String name) {
		for (String pair : form == null ? new String[0] : form.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0 && pair.substring(0, eq).equals(name)) {
				return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
			}
		}
		return null;
	}
}
