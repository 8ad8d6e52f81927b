/*
 * Builds one Vert.x core recorder from three mappings: Vert.x, thread pool and shutdown. That same
 * instance produces every value stored here, so the thread factory, the ignored-key supplier and
 * the event loop count all come from one configuration. The task ends by handing the recorder's
 * detector to BlockingOperationRecorder.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the Vert.x thread factory under proxykey50, the supplier of ignored ArC context keys
 * under proxykey52 and the event loop count under proxykey56, and registers the I/O thread
 * detector.
 */
public class VertxCoreProcessor$ioThreadDetector1463825589 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        java.lang.Object vertxConfig = ((io.smallrye.config.SmallRyeConfig)(org.eclipse.microprofile.config.ConfigProvider.getConfig())).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        java.lang.Object threadPoolConfig = ((io.smallrye.config.SmallRyeConfig)(org.eclipse.microprofile.config.ConfigProvider.getConfig())).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        java.lang.Object shutdownConfig = ((io.smallrye.config.SmallRyeConfig)(org.eclipse.microprofile.config.ConfigProvider.getConfig())).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(new io.quarkus.runtime.RuntimeValue(vertxConfig), new io.quarkus.runtime.RuntimeValue(threadPoolConfig), new io.quarkus.runtime.RuntimeValue(shutdownConfig));
        // The launch mode is fixed to LaunchMode.NORMAL here rather than read from configuration.
        context.putValue("proxykey50", recorder.createThreadFactory(io.quarkus.runtime.LaunchMode.NORMAL));
        context.putValue("proxykey52", recorder.getIgnoredArcContextKeysSupplier());
        // Stores the result of the calculation made now, not a supplier, so the count is fixed
        // when this task runs.
        context.putValue("proxykey56", recorder.calculateEventLoopThreads());
        // Event loop threads are I/O threads, on which blocking is not allowed.
        java.util.List detectors = new java.util.ArrayList(1);
        // The list is sized for exactly one detector, and control receives the whole list.
        detectors.add(recorder.detector());
        new io.quarkus.runtime.BlockingOperationRecorder().control(detectors);
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{
        };
    }
}
