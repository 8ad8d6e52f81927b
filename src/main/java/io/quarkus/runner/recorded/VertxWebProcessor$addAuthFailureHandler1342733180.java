/*
 * Creates the Vert.x Web recorder from the runtime HTTP mapping, wrapped in a RuntimeValue, and
 * the build-time HTTP mapping, cast to its type. Both mappings are read under quarkus.http. The
 * task then stores the handler that addAuthFailureHandler returns in the startup context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the route-level authentication failure handler under proxykey31, the filter with
 * priority 199 of VertxHttpProcessor.finalizeRouter.
 */
public class VertxWebProcessor$addAuthFailureHandler1342733180 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxWebProcessor.addAuthFailureHandler");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        java.lang.Object httpConfig = ((io.smallrye.config.SmallRyeConfig)(org.eclipse.microprofile.config.ConfigProvider.getConfig())).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");
        java.lang.Object httpBuildTimeConfig = ((io.smallrye.config.SmallRyeConfig)(org.eclipse.microprofile.config.ConfigProvider.getConfig())).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http");
        // The cast fails with ClassCastException if the build-time mapping object is not a
        // VertxHttpBuildTimeConfig. The runtime mapping stays untyped inside its RuntimeValue.
        io.quarkus.vertx.web.runtime.VertxWebRecorder recorder = new io.quarkus.vertx.web.runtime.VertxWebRecorder(new io.quarkus.runtime.RuntimeValue(httpConfig), ((io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig)httpBuildTimeConfig));
        context.putValue("proxykey31", recorder.addAuthFailureHandler());
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{
        };
    }
}
