package io.quarkus.runner.recorded;

/**
 * Configures Vert.x with empty codec, codec-name and clustered collections, then forces it to
 * start.
 */
public class VertxProcessor$build1135732207 implements io.quarkus.runtime.StartupTask {
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        final io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder bean = new io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder();
        final java.util.ArrayList codecs = new java.util.ArrayList();
        final java.util.HashMap codecByName = new java.util.HashMap();
        final java.util.ArrayList clustered = new java.util.ArrayList();
        bean.configureVertx(((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey85")), ((java.util.List) codecs), io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")), ((java.util.Map) codecByName), ((java.util.List) clustered));
        // Both calls use the supplier from "proxykey85", so that key must be set first. The result
        // is published under "proxykey147".
        context.putValue("proxykey147", bean.forceStart(((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey85"))));
    }

    @Override()
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        Object[] results = $quarkus$createArray();
        deploy_0(context, results);
    }

}
