/*
 * Creates the base Vert.x Web router and a Mutiny router made from it. deploy_0 resolves the five
 * mappings and the value registry and builds a VertxHttpRecorder. It stores the router from
 * initializeRouter under proxykey89, then the Mutiny router under proxykey90. initializeRouter and
 * finalizeRouter both read proxykey89, and finalizeRouter also reads proxykey90, so this task has
 * to run before both.
 */
package io.quarkus.runner.recorded;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements io.quarkus.runtime.StartupTask {
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        // Each mapping lambda ignores its name argument and fetches the mapping by class and
        // prefix from the current config, cast to SmallRyeConfig.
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
        // The runtime mappings and the registry go in wrapped in RuntimeValue, and the build-time
        // ones go in as they are.
        final io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(VERTXHTTPBUILDTIMECONFIG0, MANAGEMENTINTERFACEBUILDTIMECONFIG0, new io.quarkus.runtime.RuntimeValue(VERTXHTTPCONFIG0), new io.quarkus.runtime.RuntimeValue(MANAGEMENTCONFIG0), new io.quarkus.runtime.RuntimeValue(SHUTDOWNCONFIG0), new io.quarkus.runtime.RuntimeValue(VALUEREGISTRY0));
        // The Vertx supplier comes from proxykey85 and must already be in the context when this
        // line runs.
        context.putValue("proxykey89", recorder.initializeRouter(((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey85"))));
        // This reads back the value stored on the previous line, so the two statements cannot be
        // swapped; the Mutiny router is made from that stored router.
        context.putValue("proxykey90", recorder.createMutinyRouter(((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey89"))));
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // The step name is set before deploy_0, so it is present during the router creation.
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        // The array is empty, and deploy_0 does not use it.
        Object[] results = $quarkus$createArray();
        deploy_0(context, results);
    }

}
