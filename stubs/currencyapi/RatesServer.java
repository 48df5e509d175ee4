// Stands in for the currency rates service CurrencyConv fetches from
// (http://www.currency-service.example/currencyapi/index.php?curr=<CODE>), which can't be had here.
// A loopback HTTP server answering index.php?curr=<CODE> with that currency's units per US dollar,
// read from a rates file of "CODE rate" lines; an unknown code gets 404.
// Start: java -cp target/classes currencyapi.RatesServer [port, 8765] [rates file, stubs/currencyapi/rates.txt]
// and set the CURRENCY preference SERVICEURL to http://127.0.0.1:<port>/currencyapi/
package currencyapi;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class RatesServer {
    public static HttpServer start(int port, Path ratesFile) throws IOException {
        final Map<String, String> rates = new HashMap<String, String>();
        for (String line : Files.readAllLines(ratesFile, StandardCharsets.UTF_8)) {
            String[] f = line.trim().split("\\s+");
            if (f.length == 2 && !line.startsWith("#"))
                rates.put(f[0], f[1]);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/currencyapi/index.php", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String rate = query != null && query.startsWith("curr=") ? rates.get(query.substring(5)) : null;
            byte[] body = (rate != null ? rate : "unknown currency").getBytes(StandardCharsets.US_ASCII);
            exchange.sendResponseHeaders(rate != null ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765,
                Paths.get(args.length > 1 ? args[1] : "stubs/currencyapi/rates.txt"));
        System.out.println("rates on http://127.0.0.1:" + server.getAddress().getPort() + "/currencyapi/");
    }
}
