/*
 * Reads the runtime and build-time HTTP mappings, which share the quarkus.http prefix, and hands
 * both to the static resources recorder. The build-time mapping is cast to its type and passed
 * directly, while the runtime one is wrapped in a RuntimeValue. Whatever start returns is stored
 * in the startup context for a later step to read.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the static resources route customizer under proxykey192, which
 * VertxHttpProcessor.finalizeRouter hands to the router. No static resources are known.
 */
public class StaticResourcesProcessor$runtimeInit1224588869 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        java.lang.Object httpConfig = ((io.smallrye.config.SmallRyeConfig)(org.eclipse.microprofile.config.ConfigProvider.getConfig())).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");
        // Same prefix as the line above, but a different mapping class: getConfigMapping is keyed
        // by class and prefix, so both lookups are needed.
        java.lang.Object httpBuildTimeConfig = ((io.smallrye.config.SmallRyeConfig)(org.eclipse.microprofile.config.ConfigProvider.getConfig())).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http");
        io.quarkus.vertx.http.runtime.StaticResourcesRecorder recorder = new io.quarkus.vertx.http.runtime.StaticResourcesRecorder(((io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig)httpBuildTimeConfig), new io.quarkus.runtime.RuntimeValue(httpConfig));
        // start receives an empty HashSet, and the stored customizer is built over that empty set;
        // a reader of this key finds it only after this task has run.
        context.putValue("proxykey192", recorder.start(new java.util.HashSet()));
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{
        };
    }
}
