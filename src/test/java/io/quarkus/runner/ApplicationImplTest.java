/*
 * Starts the application, checks that an unknown path under /api/agent answers 404, then stops it.
 * After the stop it checks that Arc.container() is null and that the port refuses connections.
 * Stop must therefore both shut down the CDI container and close the HTTP listener.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.ConnectException;

import org.junit.jupiter.api.Test;

import io.quarkus.arc.Arc;

class ApplicationImplTest {

    @Test
    void startsListensAndStops() throws Exception {
        ApplicationImpl application = Started.start();
        assertEquals(404, Started.send(Started.request("/api/agent/none")).statusCode());
        application.stop();
        assertNull(Arc.container());
        assertThrows(ConnectException.class, () -> Started.send(Started.request("/api/agent/none")));
    }
}
