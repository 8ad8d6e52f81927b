/*
 * Assembles the final HTTP routing setup. It creates a graceful-shutdown filter and gathers six
 * route filters from handlers that earlier tasks left in the startup context. It then passes them,
 * with both routers, the body handler and the remaining settings, to
 * VertxHttpRecorder.finalizeRouter. It reads proxykey89 and proxykey90 from preinitializeRouter,
 * proxykey209 from initializeRouter, proxykey61 from bodyHandler and proxykey199 from cors, so
 * those tasks must run first, along with whatever stores the other keys read here. The shutdown
 * filter is stored under proxykey211 and read back in this same method, so the store must stay
 * ahead of the final call.
 */
package io.quarkus.runner.recorded;

import java.util.function.BooleanSupplier;

public class VertxHttpProcessor$finalizeRouter1664818879 implements io.quarkus.runtime.StartupTask {
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        // As in the other tasks, each mapping lambda ignores its name argument and resolves the
        // mapping from the current SmallRyeConfig by class and prefix.
        final java.util.function.Function<String, ?> CONFIG_MAPPING0 = name -> {
            io.smallrye.config.SmallRyeConfig smallRyeConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig());
            return (Object) smallRyeConfig.getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http");
        };
        final io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig VERTXHTTPBUILDTIMECONFIG0 = (io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig) CONFIG_MAPPING0.apply("VertxHttpBuildTimeConfig");
        final java.util.function.Function<String, ?> CONFIG_MAPPING1 = name -> {
            io.smallrye.config.SmallRyeConfig smallRyeConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig());
            return (Object) smallRyeConfig.getConfigMapping(io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        };
        final io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig MANAGEMENTINTERFACEBUILDTIMECONFIG0 = (io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig) CONFIG_MAPPING1.apply("ManagementInterfaceBuildTimeConfig");
        final java.util.function.Function<String, ?> CONFIG_MAPPING2 = name -> {
            io.smallrye.config.SmallRyeConfig smallRyeConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig());
            return (Object) smallRyeConfig.getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");
        };
        final io.quarkus.vertx.http.runtime.VertxHttpConfig VERTXHTTPCONFIG0 = (io.quarkus.vertx.http.runtime.VertxHttpConfig) CONFIG_MAPPING2.apply("VertxHttpConfig");
        final java.util.function.Function<String, ?> CONFIG_MAPPING3 = name -> {
            io.smallrye.config.SmallRyeConfig smallRyeConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig());
            return (Object) smallRyeConfig.getConfigMapping(io.quarkus.vertx.http.runtime.management.ManagementConfig.class, "quarkus.management");
        };
        final io.quarkus.vertx.http.runtime.management.ManagementConfig MANAGEMENTCONFIG0 = (io.quarkus.vertx.http.runtime.management.ManagementConfig) CONFIG_MAPPING3.apply("ManagementConfig");
        final java.util.function.Function<String, ?> CONFIG_MAPPING4 = name -> {
            io.smallrye.config.SmallRyeConfig smallRyeConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig());
            return (Object) smallRyeConfig.getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        };
        final io.quarkus.runtime.shutdown.ShutdownConfig SHUTDOWNCONFIG0 = (io.quarkus.runtime.shutdown.ShutdownConfig) CONFIG_MAPPING4.apply("ShutdownConfig");
        final Object VALUEREGISTRY0 = context.getValue("io.quarkus.value.registry.ValueRegistry");
        // The recorder gets the same five mappings and the value registry as the other
        // VertxHttpRecorder tasks.
        final io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(VERTXHTTPBUILDTIMECONFIG0, MANAGEMENTINTERFACEBUILDTIMECONFIG0, new io.quarkus.runtime.RuntimeValue(VERTXHTTPCONFIG0), new io.quarkus.runtime.RuntimeValue(MANAGEMENTCONFIG0), new io.quarkus.runtime.RuntimeValue(SHUTDOWNCONFIG0), new io.quarkus.runtime.RuntimeValue(VALUEREGISTRY0));
        // The filter is put into the context here and fetched again under proxykey211 as an
        // argument of finalizeRouter below. Moving this put after that call would make the lookup
        // run before the value is stored.
        context.putValue("proxykey211", recorder.createGracefulShutdownHandler());
        // The capacity of 6 matches the six filters added below. The list keeps insertion order,
        // and each filter also carries its own priority value.
        final java.util.ArrayList filters = new java.util.ArrayList(6);
        // Each SimpleFilter gets three settings: whether it handles failures, a handler cast from
        // a context value, and a priority. The numbers 199 and 101 are used as given, and the
        // other priorities come from SecurityHandlerPriorities constants.
        final io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter f1 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        f1.setFailureHandler(false);
        f1.setHandler(((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey31")));
        f1.setPriority(199);
        filters.add(f1);
        final io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter f2 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        f2.setFailureHandler(false);
        f2.setHandler(((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey38")));
        f2.setPriority(io.quarkus.vertx.http.runtime.security.SecurityHandlerPriorities.AUTHENTICATION);
        filters.add(f2);
        final io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter f3 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        f3.setFailureHandler(false);
        f3.setHandler(((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey41")));
        f3.setPriority(io.quarkus.vertx.http.runtime.security.SecurityHandlerPriorities.AUTHORIZATION);
        filters.add(f3);
        final io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter f4 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        f4.setFailureHandler(false);
        // This is the CORS handler that the cors task stored.
        f4.setHandler(((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey199")));
        f4.setPriority(io.quarkus.vertx.http.runtime.security.SecurityHandlerPriorities.CORS);
        filters.add(f4);
        final io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter f5 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        f5.setFailureHandler(false);
        f5.setHandler(((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey204")));
        f5.setPriority(101);
        filters.add(f5);
        final io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter f6 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        // f6 is the only filter marked as a failure handler; the other five are set to false.
        f6.setFailureHandler(true);
        f6.setHandler(((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey202")));
        f6.setPriority(io.quarkus.vertx.http.runtime.security.SecurityHandlerPriorities.AUTH_FAILURE_HANDLER);
        filters.add(f6);
        // Left empty, so no filters are passed for the management interface.
        final java.util.ArrayList managementFilters = new java.util.ArrayList();
        final java.util.function.Function<String, ?> CONFIG_MAPPING5 = name -> {
            io.smallrye.config.SmallRyeConfig smallRyeConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig());
            return (Object) smallRyeConfig.getConfigMapping(io.quarkus.runtime.LiveReloadConfig.class, "quarkus.live-reload");
        };
        final io.quarkus.runtime.LiveReloadConfig LIVERELOADCONFIG0 = (io.quarkus.runtime.LiveReloadConfig) CONFIG_MAPPING5.apply("LiveReloadConfig");
        // ofNullable turns a null from the context into an empty Optional, so finalizeRouter
        // receives an Optional here and never a bare null.
        final java.util.Optional MAINROUTER0 = java.util.Optional.ofNullable(context.getValue("proxykey209"));
        // A zero-length array, not null, is passed for the BooleanSupplier array argument.
        final BooleanSupplier[] EMPTY_BOOLEAN_SUPPLIER = new BooleanSupplier[] {};
        final java.util.function.Function<String, ?> CONFIG_MAPPING6 = name -> {
            io.smallrye.config.SmallRyeConfig smallRyeConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig());
            return (Object) smallRyeConfig.getConfigMapping(io.quarkus.runtime.logging.LogBuildTimeConfig.class, "quarkus.log");
        };
        final io.quarkus.runtime.logging.LogBuildTimeConfig LOGBUILDTIMECONFIG0 = (io.quarkus.runtime.logging.LogBuildTimeConfig) CONFIG_MAPPING6.apply("LogBuildTimeConfig");
        // Both errorPageActions and PUBLISHER0 are empty, so finalizeRouter gets no error page
        // actions and no publisher.
        final java.util.ArrayList errorPageActions = new java.util.ArrayList();
        final java.util.Optional PUBLISHER0 = java.util.Optional.empty();
        // The arguments in order are: a Route consumer from proxykey192, the six filters, the
        // empty management filters and the Vertx supplier from proxykey85. Then come the
        // live-reload config, the optional router from proxykey209, the plain and Mutiny routers,
        // two nulls, the literal paths "/api/agent/" and "/api/agent/q/", and NORMAL launch mode.
        // After those come the empty supplier array, the body handler from proxykey61, the
        // shutdown filter from proxykey211, an Executor from proxykey63, the log build-time
        // config, two more nulls, the error page actions and the empty publisher.
        recorder.finalizeRouter(((java.util.function.Consumer<io.vertx.ext.web.Route>) context.getValue("proxykey192")), filters, managementFilters, ((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey85")), LIVERELOADCONFIG0, MAINROUTER0, ((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey89")), ((io.quarkus.runtime.RuntimeValue<io.vertx.mutiny.ext.web.Router>) context.getValue("proxykey90")), null, null, "/api/agent/", "/api/agent/q/", io.quarkus.runtime.LaunchMode.NORMAL, EMPTY_BOOLEAN_SUPPLIER, ((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey61")), ((io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) context.getValue("proxykey211")), ((java.util.concurrent.Executor) context.getValue("proxykey63")), LOGBUILDTIMECONFIG0, null, null, errorPageActions, PUBLISHER0);
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // The step name is set before deploy_0, so it is already in place while the context
        // lookups and recorder calls run.
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        Object[] results = $quarkus$createArray();
        deploy_0(context, results);
    }

}
