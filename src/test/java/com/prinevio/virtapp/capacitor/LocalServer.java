/*
 * Gives the Robolectric tests a real HTTP endpoint on the loopback address, plus runUntil, which
 * lets work that finishes on other threads reach the main looper before an assertion.
 */
package com.prinevio.virtapp.capacitor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** Serves PDF_BYTES on 127.0.0.1 for any path but /missing.pdf (404), and keeps the last X-Token. */
class LocalServer implements AutoCloseable {

    static final byte[] PDF_BYTES = "%PDF-1.4 test".getBytes(StandardCharsets.US_ASCII);
    final HttpServer server;
    volatile String lastToken;

    LocalServer() throws IOException {
        // Port 0 lets the system pick a free port, which url reads back; a backlog of 0 takes the
        // system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Overwritten on every request and null when the header is absent; volatile because
            // the handler runs on the server's thread while the tests read it on theirs.
            lastToken = exchange.getRequestHeaders().getFirst("X-Token");
            boolean missing = exchange.getRequestURI().getPath().equals("/missing.pdf");
            exchange.sendResponseHeaders(missing ? 404 : 200, missing ? -1 : PDF_BYTES.length);
            try (OutputStream body = exchange.getResponseBody()) {
                if (!missing) {
                    body.write(PDF_BYTES);
                }
            }
        });
        server.start();
    }

    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Runs the main looper until done holds, for at most ten seconds. */
    static void runUntil(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each sleep, so one that already holds returns at once;
        // 200 rounds of 50 ms make the ten seconds, after which it returns without failing and
        // leaves the check to the caller's assertion.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
