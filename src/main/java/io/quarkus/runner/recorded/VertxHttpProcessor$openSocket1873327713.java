/*
 * Starts the HTTP server. It resolves the same five mappings and value registry as the other
 * VertxHttpProcessor tasks, builds a VertxHttpRecorder and calls startServer. That call gets the
 * Vertx supplier, the ShutdownContext, an Integer supplier from proxykey56 and an empty handler
 * list. Nothing is stored in the context. Any Throwable raised inside deploy_0, checked ones
 * included, is caught and rethrown through rethrow$, so the original exception reaches the caller
 * of deploy unwrapped, although deploy_0 declares no throws clause.
 */
package io.quarkus.runner.recorded;

public class VertxHttpProcessor$openSocket1873327713 implements io.quarkus.runtime.StartupTask {
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        // The whole body sits inside the try, so a failure in a config lookup is rethrown the same
        // way as one from startServer.
        try {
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
            final io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(VERTXHTTPBUILDTIMECONFIG0, MANAGEMENTINTERFACEBUILDTIMECONFIG0, new io.quarkus.runtime.RuntimeValue(VERTXHTTPCONFIG0), new io.quarkus.runtime.RuntimeValue(MANAGEMENTCONFIG0), new io.quarkus.runtime.RuntimeValue(SHUTDOWNCONFIG0), new io.quarkus.runtime.RuntimeValue(VALUEREGISTRY0));
            // An empty list is passed as the handlers argument.
            final java.util.ArrayList handlers = new java.util.ArrayList();
            // The boolean flags are passed as false, true, false, false in that order, with
            // LaunchMode.NORMAL. The ShutdownContext is read using its class name as the key.
            recorder.startServer(((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey85")), ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")), io.quarkus.runtime.LaunchMode.NORMAL, false, true, ((java.util.function.Supplier<java.lang.Integer>) context.getValue("proxykey56")), handlers, false, false);
        } catch (java.lang.Throwable t) {
            // rethrow$ never returns normally. Its RuntimeException return type only lets this
            // line be written as a throw, so the compiler accepts that the catch block ends here.
            throw rethrow$(t);
        }
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // The step name is set first, so it is on the context if deploy_0 throws.
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        Object[] results = $quarkus$createArray();
        deploy_0(context, results);
    }

    // Rethrows the given throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time. A checked
        // exception therefore leaves the method as it is, without being wrapped.
        throw (T) thrown;
    }

}
