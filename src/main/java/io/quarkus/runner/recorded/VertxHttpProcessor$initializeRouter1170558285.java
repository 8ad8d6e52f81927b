package io.quarkus.runner.recorded;

public class VertxHttpProcessor$initializeRouter1170558285 implements io.quarkus.runtime.StartupTask {
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        final java.util.function.Function<String, ?> CONFIG_MAPPING0 = name -> {
            io.smallrye.config.SmallRyeConfig smallRyeConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig());
            return (Object) smallRyeConfig.getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http");
        };
        // Each lookup calls getConfig and casts the result to SmallRyeConfig, which throws
        // ClassCastException if the installed Config is of another type; the name argument of each
        // lambda is ignored.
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
        // The recorder is built from the same five mappings and value registry as in the other
        // VertxHttpRecorder tasks.
        final io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(VERTXHTTPBUILDTIMECONFIG0, MANAGEMENTINTERFACEBUILDTIMECONFIG0, new io.quarkus.runtime.RuntimeValue(VERTXHTTPCONFIG0), new io.quarkus.runtime.RuntimeValue(MANAGEMENTCONFIG0), new io.quarkus.runtime.RuntimeValue(SHUTDOWNCONFIG0), new io.quarkus.runtime.RuntimeValue(VALUEREGISTRY0));
        final io.quarkus.vertx.http.runtime.BasicRoute route0 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // Neither catch-all route is given a name; the order value is used as given.
        route0.setOrder(20500);
        route0.setPath("/");
        // Registered as NORMAL, unlike the swagger routes below.
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey89")), route0, ((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey201")), io.quarkus.vertx.http.runtime.HandlerType.NORMAL);
        final io.quarkus.vertx.http.runtime.BasicRoute route1 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route1.setOrder(20500);
        route1.setPath("/*");
        // This uses the same proxykey89 router and proxykey201 handler as route0.
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey89")), route1, ((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey201")), io.quarkus.vertx.http.runtime.HandlerType.NORMAL);
        // initializeRouter is called a second time with the same Vertx supplier, and its result is
        // kept under its own key. It must be stored before the swagger routes, because each of
        // them reads the router back from proxykey209.
        context.putValue("proxykey209", recorder.initializeRouter(((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey85"))));
        // Each swagger route sets its name equal to its path and sets no order.
        final io.quarkus.vertx.http.runtime.BasicRoute route2 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route2.setName("/api/swagger");
        route2.setPath("/api/swagger");
        // All four are registered as BLOCKING, so the shared handler always runs on a worker thread.
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey209")), route2, ((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey207")), io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
        final io.quarkus.vertx.http.runtime.BasicRoute route3 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // The .json, .yaml and .yml variants repeat the same pattern, changing only the name and
        // path.
        route3.setName("/api/swagger.json");
        route3.setPath("/api/swagger.json");
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey209")), route3, ((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey207")), io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
        final io.quarkus.vertx.http.runtime.BasicRoute route4 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route4.setName("/api/swagger.yaml");
        route4.setPath("/api/swagger.yaml");
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey209")), route4, ((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey207")), io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
        final io.quarkus.vertx.http.runtime.BasicRoute route5 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route5.setName("/api/swagger.yml");
        route5.setPath("/api/swagger.yml");
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey209")), route5, ((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey207")), io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // The step name is set before deploy_0, so it is already on the context during the route
        // registrations.
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        // The array is empty, and deploy_0 does not use it.
        Object[] results = $quarkus$createArray();
        deploy_0(context, results);
    }

}
