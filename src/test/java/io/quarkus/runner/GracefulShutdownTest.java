/*
 * Registers a /slow route that answers "done" after a three-second timer, starts a request to it,
 * and calls stop on another thread while that request is pending. Half a second into stopping, a
 * raw socket request must still get a 404 with connection: close, and the slow request must still
 * finish. Stop therefore lets requests in flight complete while closing new connections after
 * their response.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.Socket;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import io.quarkus.arc.Arc;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;

class GracefulShutdownTest {

    @Test
    void stopLetsRequestsInFlightFinishAndClosesNewConnections() throws Exception {
        ApplicationImpl application = Started.start();
        Vertx vertx = Arc.container().instance(Vertx.class).get();
        Arc.container().instance(Router.class).get().route("/slow")
                .handler(rc -> vertx.setTimer(3000, id -> rc.response().end("done")));
        assertEquals(404, Started.send(Started.request("/api/agent/none")).statusCode());
        CompletableFuture<HttpResponse<String>> inFlight = CompletableFuture.supplyAsync(() -> send("/api/agent/slow"));
        // After this one-second sleep the slow request has reached its handler. At the 500 ms mark
        // after stop begins, the three-second timer is still running.
        Thread.sleep(1000);
        CompletableFuture<Void> stopping = CompletableFuture.runAsync(application::stop);
        Thread.sleep(500);
        try (Socket socket = new Socket("localhost", Started.port)) {
            // A raw socket lets the test read the response headers exactly as sent. readAllBytes
            // returns only once the server closes the connection, which the connection: close
            // header announces.
            socket.getOutputStream().write("GET /api/agent/none HTTP/1.1\r\nHost: localhost\r\n\r\n".getBytes());
            String during = new String(socket.getInputStream().readAllBytes()).toLowerCase();
            assertTrue(during.startsWith("http/1.1 404") && during.contains("connection: close"), during);
        }
        assertEquals("done", inFlight.get(10, TimeUnit.SECONDS).body());
        stopping.get(10, TimeUnit.SECONDS);
    }

    private static HttpResponse<String> send(String path) {
        try {
            return Started.send(Started.request(path));
        } catch (Exception e) {
            // Checked exceptions are wrapped so that send fits the Supplier passed to supplyAsync.
            throw new IllegalStateException(e);
        }
    }
}
