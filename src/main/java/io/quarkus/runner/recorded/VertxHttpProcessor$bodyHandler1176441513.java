/*
 * Builds the request-body handler for the HTTP layer and publishes it in the shared startup
 * context under proxykey61, where the finalizeRouter task reads it back as a
 * Handler<RoutingContext>. deploy names the step and calls deploy_0. deploy_0 resolves five config
 * mappings from the current SmallRyeConfig, reads the value registry from the context, builds a
 * VertxHttpRecorder from them and asks it for the handler. Nothing is returned; the context entry
 * is the only output, so this task must run before any task that reads proxykey61.
 */
package io.quarkus.runner.recorded;

public class VertxHttpProcessor$bodyHandler1176441513 implements io.quarkus.runtime.StartupTask {
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        // Each mapping lambda ignores its name argument and looks the mapping up by class and
        // prefix only. The cast throws ClassCastException if the globally installed Config is not
        // a SmallRyeConfig.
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
        // The build-time and runtime HTTP mappings share the "quarkus.http" prefix but are
        // different classes, so each is fetched on its own.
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
        // The build-time mappings are passed as they are, while the three runtime mappings and the
        // registry are each wrapped in a RuntimeValue, in the order the constructor takes them.
        final io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(VERTXHTTPBUILDTIMECONFIG0, MANAGEMENTINTERFACEBUILDTIMECONFIG0, new io.quarkus.runtime.RuntimeValue(VERTXHTTPCONFIG0), new io.quarkus.runtime.RuntimeValue(MANAGEMENTCONFIG0), new io.quarkus.runtime.RuntimeValue(SHUTDOWNCONFIG0), new io.quarkus.runtime.RuntimeValue(VALUEREGISTRY0));
        // The handler is stored rather than returned, and later tasks reach it only through this
        // key.
        context.putValue("proxykey61", recorder.createBodyHandler());
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // The step name is set before deploy_0 runs, so it is already on the context if a lookup
        // or the recorder throws.
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        // The array is empty, and deploy_0 never reads it.
        Object[] results = $quarkus$createArray();
        deploy_0(context, results);
    }

}
