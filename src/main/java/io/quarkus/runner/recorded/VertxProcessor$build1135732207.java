/*
 * Reads the Vertx supplier from proxykey85 and passes it to configureVertx with NORMAL launch
 * mode, the ShutdownContext and the three empty collections. It then calls forceStart on the same
 * supplier and stores the result under proxykey147. The order matters, because the configuration
 * is applied before the start is forced.
 */
package io.quarkus.runner.recorded;

/**
 * Configures Vert.x with empty message consumer, codec and selector type collections, then forces
 * it to start.
 */
public class VertxProcessor$build1135732207 implements io.quarkus.runtime.StartupTask {
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        final io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder recorder = new io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder();
        final java.util.ArrayList messageConsumers = new java.util.ArrayList();
        final java.util.HashMap codecByClass = new java.util.HashMap();
        final java.util.ArrayList selectorTypes = new java.util.ArrayList();
        // The ShutdownContext is looked up using its class name as the key.
        recorder.configureVertx(((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey85")), messageConsumers, io.quarkus.runtime.LaunchMode.NORMAL, ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")), codecByClass, selectorTypes);
        context.putValue("proxykey147", recorder.forceStart(((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey85"))));
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // The step name is set before deploy_0, so it is present while the recorder runs.
        context.setCurrentBuildStepName("VertxProcessor.build");
        Object[] results = $quarkus$createArray();
        deploy_0(context, results);
    }

}
