/*
 * Serves HTTPS on the loopback interface for tests. The constructor loads a PKCS12 key store,
 * builds a TLS context from it and starts the server on a free port. Tests then register a reply
 * per path and build URLs from the bound port. Handlers can be added while the server runs, and
 * stop shuts it down at once.
 */
package com.solretix.challenge;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/** An HTTPS server on 127.0.0.1 with the build's self-signed key (the test JVM trusts it). */
public final class LoopbackHttps {
    /**
     * Builds the response body for one request and may read the exchange first.
     */
    public interface Reply {
        String answer(HttpExchange exchange) throws IOException;
    }

    private final HttpsServer server;

    public LoopbackHttps() {
        try {
            char[] password = "changeit".toCharArray();
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            // The key store path can be overridden with the anapnoi.tls.keystore system property.
            try (InputStream in = new FileInputStream(System.getProperty("anapnoi.tls.keystore", "target/test-tls/server.p12"))) {
                keyStore.load(in, password);
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, password);
            SSLContext context = SSLContext.getInstance("TLS");
            // Null trust managers and a null random source take the defaults; the server only
            // needs its key managers to present its own key.
            context.init(keys.getKeyManagers(), null, null);
            // Port 0 asks the system for a free port and a backlog of 0 takes the system default;
            // url reads the chosen port back.
            server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(context));
            server.start();
        } catch (Exception e) {
            // Any setup failure is rethrown unchecked, so the constructor declares no checked
            // exceptions.
            throw new IllegalStateException(e);
        }
    }

    public void handle(String path, Reply reply) {
        handle(path, 200, reply);
    }

    public void handle(String path, int status, Reply reply) {
        server.createContext(path, exchange -> {
            byte[] body = reply.answer(exchange).getBytes(UTF_8);
            // A length of -1 tells HttpExchange there is no body; otherwise the exact byte count
            // is declared before writing.
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            // Closing the body stream completes the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    public String url(String path) {
        return "https://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void stop() {
        // A delay of 0 stops without waiting for exchanges still open.
        server.stop(0);
    }
}
