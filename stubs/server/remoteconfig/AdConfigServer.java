package remoteconfig;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the remote settings service that SplashActivity asks for the waterfall ad config
 * (its fixed address is on the app maker's server). GET /loan/waterfall-ads (any query, the app
 * adds ?v=yyyyMMddHHmm) answers the JSON list that WaterfallAdConfigManager reads:
 * [{"type": "...", "units": ["...", ...]}, ...], built at each request from a file of lines
 * "type: unit, unit, ..." (default: waterfall-ads.conf beside this class). Point the app at it with
 * {@code AdConfigManager.configApiOverride = server.configApi()} (or -Dquickloan.adConfigApi=...).
 */
public final class AdConfigServer {
    public static final Path DEFAULT_FILE = Paths.get("stubs/server/remoteconfig/waterfall-ads.conf");

    private final HttpServer server;
    private final Path file;

    private AdConfigServer(HttpServer server, Path file) {
        this.server = server;
        this.file = file;
    }

    /** Starts on 127.0.0.1 and a free port, serving DEFAULT_FILE. */
    public static AdConfigServer start() throws IOException {
        return start(DEFAULT_FILE);
    }

    public static AdConfigServer start(Path file) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        AdConfigServer s = new AdConfigServer(server, file);
        server.createContext("/loan/waterfall-ads", s::handle);
        server.start();
        return s;
    }

    /** The address to put in AdConfigManager.configApiOverride. */
    public String configApi() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/loan/waterfall-ads";
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs it alone (port as the first argument, 0 = free): prints the address for -Dquickloan.adConfigApi. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        AdConfigServer s = new AdConfigServer(server, args.length > 1 ? Paths.get(args[1]) : DEFAULT_FILE);
        server.createContext("/loan/waterfall-ads", s::handle);
        server.start();
        System.out.println(s.configApi());
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        String body;
        if (!"GET".equals(exchange.getRequestMethod()) || !exchange.getRequestURI().getPath().equals("/loan/waterfall-ads")) {
            code = 404;
            body = "{\"error\":\"not found\"}";
        } else {
            try {
                body = toJson(Files.readAllLines(file, StandardCharsets.UTF_8));
            } catch (IOException | IllegalArgumentException e) {
                code = 500;
                body = "{\"error\":\"" + escape(String.valueOf(e.getMessage())) + "\"}";
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Lines "type: unit, unit" to [{"type":"type","units":["unit","unit"]}]. */
    static String toJson(List<String> lines) {
        List<String> entries = new ArrayList<>();
        for (String raw : lines) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            int colon = line.indexOf(':');
            if (colon <= 0) throw new IllegalArgumentException("bad line: " + line);
            StringBuilder units = new StringBuilder();
            for (String unit : line.substring(colon + 1).split(",")) {
                if (unit.trim().isEmpty()) continue;
                if (units.length() > 0) units.append(',');
                units.append('"').append(escape(unit.trim())).append('"');
            }
            entries.add("{\"type\":\"" + escape(line.substring(0, colon).trim()) + "\",\"units\":[" + units + "]}");
        }
        return "[" + String.join(",", entries) + "]";
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
