/*
 * Creates the CORS route handler from the runtime HTTP config and a CORS config value already
 * present in the startup context. It stores the handler under proxykey199, where finalizeRouter
 * picks it up as the CORS-priority filter. deploy sets the step name, then deploy_0 does the
 * lookup, construction and store in that order.
 */
package io.quarkus.runner.recorded;

public class VertxHttpProcessor$cors1160642915 implements io.quarkus.runtime.StartupTask {
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        final java.util.function.Function<String, ?> CONFIG_MAPPING0 = name -> {
            io.smallrye.config.SmallRyeConfig smallRyeConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig());
            return (Object) smallRyeConfig.getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");
        };
        final io.quarkus.vertx.http.runtime.VertxHttpConfig VERTXHTTPCONFIG0 = (io.quarkus.vertx.http.runtime.VertxHttpConfig) CONFIG_MAPPING0.apply("VertxHttpConfig");
        // Only the runtime HTTP mapping is needed here, and it reaches the recorder wrapped in a
        // RuntimeValue.
        final io.quarkus.vertx.http.runtime.cors.CORSRecorder recorder = new io.quarkus.vertx.http.runtime.cors.CORSRecorder(new io.quarkus.runtime.RuntimeValue(VERTXHTTPCONFIG0));
        // The CORS config comes from "proxykey186", so the task that stores that key must run before
        // this one.
        context.putValue("proxykey199", recorder.corsHandler(((io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.cors.CORSConfig>) context.getValue("proxykey186"))));
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        Object[] results = $quarkus$createArray();
        deploy_0(context, results);
    }

}
