// Stand-in for the game's server: answers function=discountSell from its own start, end and rate.
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

/**
 * Listens on 127.0.0.1 (port 0 picks a free one). For function=discountSell it answers one line
 * "0 start end now rate" (0 is SUCCESS, times in seconds, now from this machine's clock); any other
 * request gets "1". Point the game at url() with the system property discount.url.
 */
public class DiscountServer {
	private final HttpServer _server;

	private DiscountServer(HttpServer server) {
		_server = server;
	}

	public static DiscountServer start(int port, final long start, final long end, final int rate)
			throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				String query = ex.getRequestURI().getQuery();
				String answer = (query != null && query.contains("function=discountSell"))
						? "0 " + start + " " + end + " " + System.currentTimeMillis() / 1000 + " " + rate
						: "1";
				System.out.println("[DiscountServer] " + query + " -> " + answer);
				byte[] body = answer.getBytes("UTF-8");
				ex.sendResponseHeaders(200, body.length);
				ex.getResponseBody().write(body);
				ex.close();
			}
		});
		server.start();
		return new DiscountServer(server);
	}

	public String url() {
		return "http://127.0.0.1:" + _server.getAddress().getPort() + "/game/Main.php";
	}

	public void stop() {
		_server.stop(0);
	}
}
