/*
 * Starts ApplicationImpl on a port found by briefly binding a ServerSocket to port 0, and passes
 * that port through the quarkus.http.port system property. request and send then build and send
 * HTTP/1.1 calls to localhost on that port, so start must run first.
 */
package io.quarkus.runner;

import java.net.ServerSocket;
import java.time.Duration;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * Starts the application as GeneratedMain would, on a free port, for one test class.
 */
final class Started {
    /**
     * This is a static field, so the latest call to start sets the port that every later request
     * uses.
     */
    static int port;

    static ApplicationImpl start(String... args) throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("quarkus.http.port", String.valueOf(port));
        ApplicationImpl application = new ApplicationImpl();
        application.start(args);
        return application;
    }

    static HttpRequest.Builder request(String path) {
        // Each request gets a 20 second timeout.
        return HttpRequest.newBuilder(URI.create("http://localhost:" + port + path)).timeout(Duration.ofSeconds(20));
    }

    static HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
        // Each call builds a new client that is pinned to HTTP/1.1 and reads the response body as
        // a String.
        return HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build().send(request.build(), HttpResponse.BodyHandlers.ofString());
    }
}
