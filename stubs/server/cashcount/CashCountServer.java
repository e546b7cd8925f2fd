package cashcount;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;

import javax.imageio.ImageIO;

/**
 * Stand-in for the cash count service, another company's image recognition that no served package
 * does. It takes the app's POST body {"token", "image" (base64 picture)} and answers in the reply's
 * shape {"hasCash", "cashInfo": [{"currency", "denominations": [{"type", "value", "count"}]}]},
 * built from that picture: every separate coloured patch on a light background is one note, and
 * its colour gives its value (green 100, red 50, blue 20, any other 10 US dollars). A picture with
 * no patch has no cash. An empty image is refused with status 400; bytes that are not a picture get
 * an empty reply (204).
 */
public final class CashCountServer {
    private final HttpServer server;

    public CashCountServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address to store in AppPrefs.cashCountEndpoint. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/cash-count";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JsonElement image = body.isEmpty() ? null : JsonParser.parseString(body).getAsJsonObject().get("image");
        String encoded = image == null || image.isJsonNull() ? "" : image.getAsString();
        if (encoded.isEmpty()) {
            send(exchange, 400, "{\"error\":\"empty image\"}");
            return;
        }
        BufferedImage picture = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(encoded)));
        if (picture == null) {
            send(exchange, 204, null);
            return;
        }
        Map<Integer, Integer> notes = countNotes(picture);
        JsonObject reply = new JsonObject();
        reply.addProperty("hasCash", !notes.isEmpty());
        JsonArray cashInfo = new JsonArray();
        if (!notes.isEmpty()) {
            JsonObject usd = new JsonObject();
            usd.addProperty("currency", "USD");
            JsonArray denominations = new JsonArray();
            for (Map.Entry<Integer, Integer> note : notes.entrySet()) {
                JsonObject d = new JsonObject();
                d.addProperty("type", "$" + note.getKey());
                d.addProperty("value", (double) note.getKey());
                d.addProperty("count", note.getValue());
                denominations.add(d);
            }
            usd.add("denominations", denominations);
            cashInfo.add(usd);
        }
        reply.add("cashInfo", cashInfo);
        send(exchange, 200, reply.toString());
    }

    /** Note value to count: 4-connected patches of non-light pixels, at least 1% of the picture. */
    static Map<Integer, Integer> countNotes(BufferedImage picture) {
        // Large photos are sampled down to about 200 pixels across.
        int step = Math.max(1, Math.max(picture.getWidth(), picture.getHeight()) / 200);
        int w = picture.getWidth() / step, h = picture.getHeight() / step;
        int[] rgb = new int[w * h];
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) rgb[y * w + x] = picture.getRGB(x * step, y * step) & 0xFFFFFF;
        boolean[] seen = new boolean[w * h];
        Map<Integer, Integer> notes = new TreeMap<>();
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int start = 0; start < rgb.length; start++) {
            if (seen[start] || light(rgb[start])) continue;
            long r = 0, g = 0, b = 0;
            int size = 0;
            seen[start] = true;
            queue.add(start);
            while (!queue.isEmpty()) {
                int p = queue.poll();
                size++;
                r += rgb[p] >> 16;
                g += (rgb[p] >> 8) & 0xFF;
                b += rgb[p] & 0xFF;
                int x = p % w, y = p / w;
                int[] next = {x > 0 ? p - 1 : -1, x < w - 1 ? p + 1 : -1, y > 0 ? p - w : -1, y < h - 1 ? p + w : -1};
                for (int n : next) {
                    if (n >= 0 && !seen[n] && !light(rgb[n])) {
                        seen[n] = true;
                        queue.add(n);
                    }
                }
            }
            if (size * 100 < rgb.length) continue;
            int value = g > r + size * 40L && g > b + size * 40L ? 100
                    : r > g + size * 40L && r > b + size * 40L ? 50
                    : b > r + size * 40L && b > g + size * 40L ? 20 : 10;
            notes.merge(value, 1, Integer::sum);
        }
        return notes;
    }

    private static boolean light(int rgb) {
        return (rgb >> 16) + ((rgb >> 8) & 0xFF) + (rgb & 0xFF) > 600;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json == null ? new byte[0] : json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, json == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
