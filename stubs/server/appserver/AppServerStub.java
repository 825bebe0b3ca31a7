/*
 * Stand-in for the app's server, which can't be had here: a plain HTTP server that answers the
 * three scripts the app asks under camera_common/ for the app_name in the query, from a data file
 * of its own (see apps.properties). Run it with
 *   java stubs/server/appserver/AppServerStub.java stubs/server/apps.properties 8080
 */
package appserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

public class AppServerStub {

	/** The data file's section that answers each script. */
	private static final Map<String, String> SECTIONS = Map.of(
			"getServerVersion.php", "version",
			"getServerProVersion.php", "pro",
			"getServerAdd.php", "add");

	/** Serves the data file on host:port; port 0 takes a free one (server.getAddress()). */
	public static HttpServer start(String host, int port, Path data) throws IOException {
		Properties apps = new Properties();
		try (Reader reader = Files.newBufferedReader(data, StandardCharsets.UTF_8)) {
			apps.load(reader);
		}
		HttpServer server = HttpServer.create(new InetSocketAddress(host, port), 0);
		server.createContext("/camera_common/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			String script = path.substring(path.lastIndexOf('/') + 1);
			byte[] body = answer(apps, SECTIONS.get(script), appName(exchange.getRequestURI().getRawQuery()))
					.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	private static String appName(String query) {
		if (query == null) return "";
		for (String pair : query.split("&")) {
			if (pair.startsWith("app_name=")) return URLDecoder.decode(pair.substring(9), StandardCharsets.UTF_8);
		}
		return "";
	}

	/**
	 * A list with one item holding each field of app.section. in the data, in name order; an
	 * empty list for an unknown script or an app without that section.
	 */
	static String answer(Properties apps, String section, String app) {
		String prefix = app + "." + section + ".";
		Map<String, String> fields = new TreeMap<>();
		for (String key : apps.stringPropertyNames()) {
			if (section != null && key.startsWith(prefix)) fields.put(key.substring(prefix.length()), apps.getProperty(key));
		}
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<list>");
		if (!fields.isEmpty()) {
			xml.append("<item>");
			fields.forEach((name, value) -> xml.append('<').append(name).append('>')
					.append(value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
					.append("</").append(name).append('>'));
			xml.append("</item>");
		}
		return xml.append("</list>\n").toString();
	}

	public static void main(String[] args) throws IOException {
		Path data = Paths.get(args.length > 0 ? args[0] : "stubs/server/apps.properties");
		int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
		HttpServer server = start("127.0.0.1", port, data);
		System.out.println("App server stub on http://127.0.0.1:" + server.getAddress().getPort() + "/camera_common/");
	}
}
