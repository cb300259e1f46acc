// Stand-in for the crash collection server: takes report posts on 127.0.0.1 and stores each body.
package collector;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * java -cp target/classes -Dcrash.upload.url=http://127.0.0.1:8765/apm/collect/crash/ \
 *     collector.CrashCollector [folder]
 * listens on the port of crash.upload.url and writes every body it receives to folder/<time>-<n>.json.
 */
public class CrashCollector {
    private final HttpServer server;
    private final AtomicInteger count = new AtomicInteger();

    private CrashCollector(int port, final File dir) throws IOException {
        dir.mkdirs();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) > 0) {
                    body.write(buf, 0, n);
                }
                Files.write(new File(dir, System.currentTimeMillis() + "-" + count.incrementAndGet() + ".json").toPath(), body.toByteArray());
                byte[] reply = "{\"message\":\"success\"}".getBytes("UTF-8");
                exchange.sendResponseHeaders(200, reply.length);
                exchange.getResponseBody().write(reply);
            } finally {
                exchange.close();
            }
        });
        server.start();
    }

    /** Port 0 takes a free port. */
    public static CrashCollector start(int port, File dir) throws IOException {
        return new CrashCollector(port, dir);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        String url = System.getProperty("crash.upload.url", "http://127.0.0.1:8765/apm/collect/crash/");
        File dir = new File(args.length > 0 ? args[0] : "crash-reports");
        CrashCollector collector = start(new URI(url).getPort(), dir);
        System.out.println("Collecting " + url + " on port " + collector.getPort() + " into " + dir.getAbsolutePath());
    }
}
