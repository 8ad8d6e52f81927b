package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.http.HttpRequest.BodyPublishers;
import java.net.http.HttpResponse;
import java.util.Base64;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.quarkus.arc.Arc;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.vertx.ext.web.Route;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.impl.BlockingHandlerDecorator;

class HttpJobsTest {
    static ApplicationImpl application;

    @BeforeAll
    static void start() throws Exception {
        // The JDK HTTP client refuses to set Connection and Upgrade headers unless this property
        // is set before the client is first used; the WebSocket upgrade test sends both.
        System.setProperty("jdk.httpclient.allowRestrictedHeaders", "connection,upgrade");
        System.setProperty("quarkus.http.auth.permission.a.paths", "/api/agent/secure/*");
        System.setProperty("quarkus.http.auth.permission.a.policy", "authenticated");
        System.setProperty("quarkus.http.auth.permission.d.paths", "/api/agent/closed/*");
        System.setProperty("quarkus.http.auth.permission.d.policy", "deny");
        application = Started.start();
    }

    @AfterAll
    static void stop() {
        application.stop();
    }

    static HttpResponse<String> get(String path, String... headers) throws Exception {
        // Headers must come as name and value pairs; with none given, the plain request builder is
        // used unchanged.
        return Started.send(headers.length == 0 ? Started.request(path) : Started.request(path).headers(headers));
    }

    @Test
    void openApiDocumentInEachFormat() throws Exception {
        // Each of the four paths must answer 200. The .json path gives JSON with the title key
        // quoted, and the other three give YAML.
        for (String path : new String[] { "/api/swagger", "/api/swagger.yaml", "/api/swagger.yml", "/api/swagger.json" }) {
            HttpResponse<String> response = get(path);
            assertEquals(200, response.statusCode(), path);
            String type = response.headers().firstValue("content-type").orElse("");
            if (path.endsWith(".json")) {
                assertTrue(type.startsWith("application/json") && response.body().contains("\"title\" : \"agent-service API\""), path);
            } else {
                assertTrue(type.startsWith("application/yaml") && response.body().contains("title: agent-service API"), path);
            }
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void openApiHandlerRunsOnAWorkerInEachFormat() throws Exception {
        // startupContext is a private field of ApplicationImpl, read reflectively to reach the
        // router stored under proxykey209.
        Field field = ApplicationImpl.class.getDeclaredField("startupContext");
        field.setAccessible(true);
        Router router = ((RuntimeValue<Router>) ((StartupContext) field.get(application)).getValue("proxykey209")).getValue();
        List<Route> routes = router.getRoutes().stream().filter(route -> route.getPath().startsWith("/api/swagger")).toList();
        // Exactly one route per OpenAPI path, four in all, must start with /api/swagger.
        assertEquals(4, routes.size());
        for (Route route : routes) {
            // state and getContextHandlers are non-public methods called by reflection. A
            // BlockingHandlerDecorator as the first context handler means the route's handler is
            // dispatched off the event loop.
            List<?> handlers = (List<?>) call(call(route, "state"), "getContextHandlers");
            assertTrue(handlers.get(0) instanceof BlockingHandlerDecorator, route.getPath());
        }
    }

    static Object call(Object target, String name) throws Exception {
        // getDeclaredMethod finds only methods declared on the runtime class itself, not inherited
        // ones, and only no-argument methods are invoked.
        Method method = target.getClass().getDeclaredMethod(name);
        method.setAccessible(true);
        return method.invoke(target);
    }

    @Test
    void corsPreflightOnlyFromAllowedOrigins() throws Exception {
        HttpResponse<String> allowed = Started.send(Started.request("/api/agent/x").method("OPTIONS", BodyPublishers.noBody())
                .headers("Origin", "http://localhost:3000", "Access-Control-Request-Method", "POST"));
        assertEquals(200, allowed.statusCode());
        assertEquals("http://localhost:3000", allowed.headers().firstValue("access-control-allow-origin").orElse(""));
        HttpResponse<String> refused = Started.send(Started.request("/api/agent/x").method("OPTIONS", BodyPublishers.noBody())
                .headers("Origin", "http://elsewhere.test", "Access-Control-Request-Method", "POST"));
        assertEquals(403, refused.statusCode());
        assertTrue(refused.headers().firstValue("access-control-allow-origin").isEmpty());
    }

    @Test
    void basicCredentialsAreCheckedAndAnonymousRequestsPass() throws Exception {
        // Malformed Basic credentials and the unknown user someone:secret both get 401, the second
        // with www-authenticate basic. Without an Authorization header the request passes
        // authentication and reaches the 404 for the unknown path.
        assertEquals(401, get("/api/agent/x", "Authorization", "Basic !!!").statusCode());
        String unknown = Base64.getEncoder().encodeToString("someone:secret".getBytes());
        HttpResponse<String> refused = get("/api/agent/x", "Authorization", "Basic " + unknown);
        assertEquals(401, refused.statusCode());
        assertEquals("basic", refused.headers().firstValue("www-authenticate").orElse(""));
        assertEquals(404, get("/api/agent/x").statusCode());
    }

    @Test
    void configuredPermissionsRefuseAnonymousRequests() throws Exception {
        // Without credentials, both the authenticated and deny policies answer 401. /open has no
        // permission, so the request reaches the 404.
        assertEquals(401, get("/api/agent/secure/x").statusCode());
        assertEquals(401, get("/api/agent/closed/x").statusCode());
        assertEquals(404, get("/api/agent/open/x").statusCode());
    }

    @Test
    void bodiesReachTheHandlersUpToTheLimit() throws Exception {
        Arc.container().instance(Router.class).get().post("/echo").handler(rc -> {
            rc.request().body().onSuccess(body -> rc.response().end(body));
            // The handler resumes the request after asking for its body, and the echo depends on
            // the body future completing.
            rc.request().resume();
        });
        HttpResponse<String> echoed = Started.send(Started.request("/api/agent/echo").POST(BodyPublishers.ofString("payload")));
        assertEquals("payload", echoed.body());
        // 11 * 1024 * 1024 = 11534336 bytes is over the configured limit, so the answer is 413.
        // expectContinue lets the server refuse on the headers before the body is sent.
        HttpResponse<String> tooLarge = Started.send(Started.request("/api/agent/x").expectContinue(true).POST(BodyPublishers.ofByteArray(new byte[11 * 1024 * 1024])));
        assertEquals(413, tooLarge.statusCode());
    }

    @Test
    void unknownPathsAnswer404ThroughTheWebSocketAndRestHandlers() throws Exception {
        // A deeper unknown path, the bare prefix and a WebSocket upgrade to an unknown path must
        // all end in 404.
        assertEquals(404, get("/api/agent/none/deeper").statusCode());
        assertEquals(404, get("/api/agent/").statusCode());
        assertEquals(404, get("/api/agent/x", "Connection", "Upgrade", "Upgrade", "websocket").statusCode());
    }
}
