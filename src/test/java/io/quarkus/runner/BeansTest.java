/*
 * Starts the application once with the argument --verbose and stops it after the last test. The
 * tests check through the ArC container that startup wired the security checks, synthetic beans,
 * data sources, Flyway containers and managed executor. Tests that need request-scoped state
 * activate the request context themselves and terminate it in finally, so a failed assertion does
 * not leave the context active for the next test.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import jakarta.enterprise.inject.Default;
import jakarta.validation.Validator;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.agroal.api.AgroalDataSource;
import io.netty.channel.EventLoopGroup;
import io.quarkus.agroal.runtime.AgroalDataSourceUtil;
import io.quarkus.arc.Arc;
import io.quarkus.flyway.runtime.FlywayContainer;
import io.quarkus.flyway.runtime.FlywayContainerUtil;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.scheduler.common.runtime.SchedulerContext;
import io.quarkus.security.UnauthorizedException;
import io.quarkus.security.identity.CurrentIdentityAssociation;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.runtime.QuarkusSecurityIdentity;
import io.quarkus.security.runtime.interceptor.SecurityConstrainer;
import io.quarkus.security.spi.runtime.MethodDescription;
import io.quarkus.security.spi.runtime.SecurityCheck;
import io.quarkus.security.spi.runtime.SecurityCheckStorage;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.http.HttpServer;
import io.quarkus.virtual.threads.VirtualThreads;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;
import eu.storware.cloudserver.controller.TaskController;

class BeansTest {
    /**
     * Shared by every test in the class; start sets it and stop stops it, so no single test may
     * stop it.
     */
    static ApplicationImpl application;

    @BeforeAll
    static void start() throws Exception {
        application = Started.start("--verbose");
    }

    @AfterAll
    static void stop() {
        application.stop();
    }

    static <T> T bean(Class<T> type, Annotation... qualifiers) {
        T instance = Arc.container().instance(type, qualifiers).get();
        // A null instance fails the test with the type's name as the message, which makes a
        // missing bean easy to identify.
        assertNotNull(instance, type.getName());
        return instance;
    }

    @Test
    void securityChecksGuardTheControllerMethods() {
        SecurityCheckStorage storage = bean(SecurityCheckStorage.class);
        bean(SecurityConstrainer.class);
        // An anonymous identity has no principal, so a check that requires authentication must
        // refuse it.
        SecurityIdentity anonymous = QuarkusSecurityIdentity.builder().setAnonymous(true).build();
        String controller = "eu.storware.cloudserver.controller.";
        List<MethodDescription> open = List.of(
                new MethodDescription(controller + "AuthController", "login", new String[] { "eu.storware.cloudserver.dto.LoginRequest" }),
                new MethodDescription("eu.storware.cloudserver.auth.node.infrastructure.web.AuthNodeController", "loginNode",
                        new String[] { "eu.storware.cloudserver.auth.node.infrastructure.web.beans.LoginNodeRequest" }));
        List<MethodDescription> guarded = List.of(
                new MethodDescription(controller + "FeatureToggleController", "mapToFeatureToggleResponse", new String[] { "eu.storware.cloudserver.featuretoggle.manager.usecase.FeatureToggle" }),
                new MethodDescription(controller + "PurgeController", "dumpAllStoredPaths", new String[] { "eu.storware.cloudserver.dto.DumpAllStoredPathsRequest" }),
                new MethodDescription(controller + "TaskController", "createTask", new String[] { "eu.storware.cloudserver.dto.CreateTaskRequest" }),
                new MethodDescription(controller + "TaskController", "deleteList", new String[] { "java.util.List" }),
                new MethodDescription(controller + "FeatureToggleController", "<clinit>", new String[0]),
                new MethodDescription(controller + "FeatureToggleController", "list", new String[0]),
                new MethodDescription(controller + "FeatureToggleController", "update", new String[] { "java.lang.String", "eu.storware.cloudserver.dto.UpdateFeatureToggleRequest" }),
                new MethodDescription(controller + "TaskController", "allFinished", new String[0]),
                new MethodDescription(controller + "PurgeController", "<clinit>", new String[0]));
        // Each open method's check must return without throwing for the anonymous identity.
        for (MethodDescription method : open) {
            storage.getSecurityCheck(method).apply(anonymous, method, new Object[1]);
        }
        // Every guarded method, including the static initializers listed as <clinit>, must map to
        // one and the same check object, so assertSame is used rather than equality.
        SecurityCheck common = storage.getSecurityCheck(guarded.get(0));
        for (MethodDescription method : guarded) {
            assertSame(common, storage.getSecurityCheck(method));
            assertThrows(UnauthorizedException.class, () -> common.apply(anonymous, method, new Object[0]));
        }
        // An identity with a principal and no anonymous flag passes the same check; guarded.get(2)
        // is TaskController.createTask.
        SecurityIdentity user = QuarkusSecurityIdentity.builder().setPrincipal(() -> "user").build();
        common.apply(user, guarded.get(2), new Object[1]);
        // A description is matched by class, method name and parameter types together. createTask
        // with an empty parameter list is a different description from the one above, so the
        // storage returns null for it.
        assertEquals(null, storage.getSecurityCheck(new MethodDescription(controller + "TaskController", "createTask", new String[0])));
    }

    @Test
    void constrainerRefusesAnonymousCallsAndLetsIdentifiedOnesThrough() throws Exception {
        // Its class name, method name and empty parameter list match the guarded allFinished
        // entry, which is why the constrainer finds a check for this method.
        Method allFinished = TaskController.class.getMethod("allFinished");
        // The identity set below is held in the request context, so the context is activated first
        // and terminated in finally even if an assertion fails.
        Arc.container().requestContext().activate();
        try {
            SecurityConstrainer constrainer = bean(SecurityConstrainer.class);
            assertThrows(UnauthorizedException.class, () -> constrainer.check(allFinished, new Object[0]));
            bean(CurrentIdentityAssociation.class).setIdentity(QuarkusSecurityIdentity.builder().setPrincipal(() -> "user").build());
            constrainer.check(allFinished, new Object[0]);
        } finally {
            Arc.container().requestContext().terminate();
        }
    }

    @Test
    void syntheticBeansAreTheLiveObjects() throws Exception {
        // The bean must be the very Vert.x instance the core recorder holds, not a second one.
        assertSame(VertxCoreRecorder.getVertx().get(), bean(Vertx.class));
        assertEquals(Started.port, bean(HttpServer.class).getPort());
        // CommandLineArguments has no members, so an anonymous implementation that returns only
        // annotationType serves as the qualifier; the expected array matches the argument given in
        // start.
        assertArrayEquals(new String[] { "--verbose" }, bean(String[].class, new CommandLineArguments() {
            public Class<? extends Annotation> annotationType() {
                return CommandLineArguments.class;
            }
        }));
        bean(Router.class);
        bean(io.vertx.mutiny.ext.web.Router.class);
        // Both the boss and the main event loop groups must still be running while the application
        // is up.
        assertTrue(!bean(EventLoopGroup.class, BossEventLoopGroup.Literal.INSTANCE).isShutdown());
        assertTrue(!bean(EventLoopGroup.class, MainEventLoopGroup.Literal.INSTANCE).isShutdown());
        assertTrue(!bean(ScheduledExecutorService.class).isShutdown());
        bean(ExecutorService.class, VirtualThreads.Literal.INSTANCE);
        bean(SchedulerContext.class);
        for (String name : List.of("<default>", "preview")) {
            // The default data source is qualified with Default.Literal, and the named one with
            // the qualifier AgroalDataSourceUtil builds for "preview".
            Annotation qualifier = name.equals("<default>") ? Default.Literal.INSTANCE : AgroalDataSourceUtil.qualifier(name);
            AgroalDataSource dataSource = bean(AgroalDataSource.class, qualifier);
            // try-with-resources returns the connection to the pool even when an assertion inside
            // fails; select 1 must yield one row holding 1.
            try (Connection connection = dataSource.getConnection();
                    ResultSet result = connection.createStatement().executeQuery("select 1")) {
                assertTrue(result.next());
                assertEquals(1, result.getInt(1));
            }
            FlywayContainer flyway = bean(FlywayContainer.class, FlywayContainerUtil.getFlywayContainerQualifier(name));
            // The Flyway bean must be the object the container holds, and that Flyway must be
            // configured on this exact data source, so each name's migrations use its own pool.
            assertSame(flyway.getFlyway(), bean(org.flywaydb.core.Flyway.class, qualifier));
            assertSame(dataSource, flyway.getFlyway().getConfiguration().getDataSource());
        }
        // An empty violation set for a plain Object shows that the Validator bean is usable.
        assertTrue(bean(Validator.class).validate(new Object()).isEmpty());
    }

    @Test
    void managedExecutorRunsOnTheServiceExecutorWithTheCallersContext() throws Exception {
        // The request context is active on the calling thread, so the task can report whether it
        // was carried over.
        Arc.container().requestContext().activate();
        try {
            String thread = bean(ManagedExecutor.class).supplyAsync(
                    () -> Thread.currentThread().getName() + " " + Arc.container().requestContext().isActive()).get(5, TimeUnit.SECONDS);
            // A thread name with the executor-thread- prefix and a trailing " true" shows that the
            // task ran on that pool with the caller's request context active. The string itself is
            // the failure message.
            assertTrue(thread.startsWith("executor-thread-") && thread.endsWith(" true"), thread);
        } finally {
            Arc.container().requestContext().terminate();
        }
    }
}
