/*
 * Stand-in for the app's push server and its translation service, which cannot be had: a small
 * HTTP server that answers from the data files it ships beside this source (push.jsonl, one push
 * item per line, and words.txt, one "Chinese<TAB>Japanese" pair per line).
 *
 *   GET /push?...&lastid=N          the JSON array of the items whose id is above N
 *   GET /translate?from=zh|ja&q=T   the translation of T, or 404 for a word not in the list
 *
 * Run: java -cp target/classes stubserver.StubServer [port] [data dir]   (defaults 8765, stubs/stubserver)
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

	private static final Pattern ID = Pattern.compile("\"id\"\\s*:\\s*\"?(\\d+)");

	private final HttpServer server;
	private final List<String> items = new ArrayList<>();
	private final Map<String, String> zhToJa = new HashMap<>();
	private final Map<String, String> jaToZh = new HashMap<>();

	private StubServer(int port, File dataDir) throws IOException {
		for (String line : Files.readAllLines(new File(dataDir, "push.jsonl").toPath(), StandardCharsets.UTF_8)) {
			if (ID.matcher(line).find()) {
				items.add(line.trim());
			}
		}
		for (String line : Files.readAllLines(new File(dataDir, "words.txt").toPath(), StandardCharsets.UTF_8)) {
			String[] pair = line.split("\t");
			if (pair.length == 2) {
				zhToJa.put(pair[0].trim(), pair[1].trim());
				jaToZh.put(pair[1].trim(), pair[0].trim());
			}
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/push", this::push);
		server.createContext("/translate", this::translate);
	}

	/** Starts a server on the port (0 takes a free one) with the data files of dataDir. */
	public static StubServer start(int port, File dataDir) throws IOException {
		StubServer stub = new StubServer(port, dataDir);
		stub.server.start();
		return stub;
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void push(HttpExchange exchange) throws IOException {
		long lastId = 0;
		try {
			lastId = Long.parseLong(query(exchange).getOrDefault("lastid", "0"));
		} catch (NumberFormatException e) {
			// an unreadable lastid asks for everything
		}
		List<String> newer = new ArrayList<>();
		for (String item : items) {
			Matcher m = ID.matcher(item);
			if (m.find() && Long.parseLong(m.group(1)) > lastId) {
				newer.add(item);
			}
		}
		answer(exchange, 200, "[" + String.join(",", newer) + "]");
	}

	private void translate(HttpExchange exchange) throws IOException {
		Map<String, String> q = query(exchange);
		Map<String, String> words = "ja".equals(q.get("from")) ? jaToZh : zhToJa;
		String text = q.getOrDefault("q", "").trim();
		String translation = words.get(text);
		if (translation == null) {
			answer(exchange, 404, "");
		} else {
			answer(exchange, 200, translation);
		}
	}

	private static Map<String, String> query(HttpExchange exchange) {
		Map<String, String> map = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		if (raw != null) {
			for (String part : raw.split("&")) {
				int eq = part.indexOf('=');
				if (eq > 0) {
					map.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
							URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return map;
	}

	private static void answer(HttpExchange exchange, int status, String body) throws IOException {
		System.out.println(status + " " + exchange.getRequestURI());
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
		File dir = new File(args.length > 1 ? args[1] : "stubs/stubserver");
		StubServer stub = start(port, dir);
		System.out.println("stub server on http://localhost:" + stub.port());
	}
}
