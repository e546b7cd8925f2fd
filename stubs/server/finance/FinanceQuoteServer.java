package finance;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.MathContext;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the finance quote page that widget.FinanceWebView loads (its fixed address is
 * Google Finance's quote page, which this machine can't reach). For GET /finance/quote/FROM-TO it
 * serves a page carrying the rate in a data-last-price mark, the mark the app's script reads. The
 * rate is computed from the table below (units of each currency for one US dollar): TO / FROM.
 * An unknown code gets 404. Point the app at it with
 * {@code FinanceWebView.quoteUrl = server.quoteUrl()}.
 */
public final class FinanceQuoteServer {
    static final Map<String, Double> PER_USD = new HashMap<>();

    static {
        String[] table = {
            "USD", "1", "EUR", "0.92", "GBP", "0.79", "INR", "83.2", "JPY", "151.5", "CNY", "7.24",
            "AUD", "1.53", "CAD", "1.36", "CHF", "0.90", "SGD", "1.35", "HKD", "7.82", "KRW", "1345",
            "RUB", "92.5", "BRL", "5.05", "MXN", "16.9", "ZAR", "18.7", "AED", "3.6725", "SAR", "3.75",
            "VND", "24800", "IDR", "15900", "THB", "36.4", "MYR", "4.74", "PHP", "56.2", "PKR", "278",
            "BDT", "110", "LKR", "300", "NPR", "133", "NGN", "1300", "EGP", "47.5", "TRY", "32.1",
            "NZD", "1.66", "SEK", "10.6", "NOK", "10.7", "DKK", "6.88", "PLN", "3.98", "KES", "132",
            "ILS", "3.7", "TWD", "32.0", "ARS", "870", "CLP", "940", "COP", "3900", "KWD", "0.307",
            "QAR", "3.64", "OMR", "0.385", "BHD", "0.376", "CZK", "23.3", "HUF", "360", "UAH", "39.0"};
        for (int i = 0; i < table.length; i += 2) {
            PER_USD.put(table[i], Double.parseDouble(table[i + 1]));
        }
    }

    private final HttpServer server;

    private FinanceQuoteServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1 and a free port. */
    public static FinanceQuoteServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/finance/quote/", FinanceQuoteServer::handle);
        server.start();
        return new FinanceQuoteServer(server);
    }

    /** The address to put in FinanceWebView.quoteUrl: the FROM-TO pair is appended to it. */
    public String quoteUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/finance/quote/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Units of {@code to} for one unit of {@code from}, or null when either code is unknown. */
    public static BigDecimal rate(String from, String to) {
        Double f = PER_USD.get(from);
        Double t = PER_USD.get(to);
        if (f == null || t == null) {
            return null;
        }
        return new BigDecimal(t / f).round(new MathContext(6));
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String pair = path.substring(path.lastIndexOf('/') + 1);
        int dash = pair.indexOf('-');
        BigDecimal rate = dash < 0 ? null : rate(pair.substring(0, dash), pair.substring(dash + 1));
        String body;
        int status;
        if (rate == null) {
            status = 404;
            body = "<html><body>No quote for " + pair + "</body></html>";
        } else {
            status = 200;
            String price = rate.toPlainString();
            body = "<html><head><title>" + pair + "</title></head><body><div data-last-price=\"" + price
                    + "\">" + price + "</div></body></html>";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
