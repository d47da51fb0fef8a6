/*
 * Stand-in for the project's download server, which forense's Install reaches at
 * http://203.0.113.10:6013/android/tools/forensic/<name>.apk and which can't be had here.
 * It serves the files under a folder by the request's path: 200 with the file's bytes, 404 when
 * there is none. A request that carries the whole URL in its request line, as an HTTP proxy gets
 * it, is served by its path too, so the app reaches this server through its HTTP proxy setting.
 * It prints the port it listens on, then one line per request answered.
 *
 * Start, from the project's root: java stubs/ToolServer.java [port] [folder]
 * (port 6013 and folder stubs by default; port 0 takes a free one)
 */
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ToolServer {

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 6013;
		Path folder = Paths.get(args.length > 1 ? args[1] : "stubs");
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			Path file = folder.resolve(path.substring(1));
			int status = Files.isRegularFile(file) ? 200 : 404;
			if (status == 200) {
				byte[] body = Files.readAllBytes(file);
				exchange.sendResponseHeaders(status, body.length);
				exchange.getResponseBody().write(body);
			} else {
				exchange.sendResponseHeaders(status, -1);
			}
			exchange.close();
			System.out.println(status + " " + path);
		});
		server.start();
		System.out.println("ToolServer listening on port " + server.getAddress().getPort());
	}
}
