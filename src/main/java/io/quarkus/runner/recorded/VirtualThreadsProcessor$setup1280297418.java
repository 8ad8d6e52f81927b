/*
 * Configures virtual threads from the quarkus.virtual-threads mapping and only then stores the
 * recorder's current supplier. setupVirtualThreads must come before getCurrentSupplier, because
 * the stored value is taken after setup.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Sets up the virtual-thread executor and publishes its supplier under proxykey34, the
 * ExecutorService bean of SyntheticBeansProcessor.initRuntime.
 */
public class VirtualThreadsProcessor$setup1280297418 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VirtualThreadsProcessor.setup");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        java.lang.Object config = ((io.smallrye.config.SmallRyeConfig)(org.eclipse.microprofile.config.ConfigProvider.getConfig())).getConfigMapping(io.quarkus.virtual.threads.VirtualThreadsConfig.class, "quarkus.virtual-threads");
        io.quarkus.virtual.threads.VirtualThreadsRecorder recorder = new io.quarkus.virtual.threads.VirtualThreadsRecorder(((io.quarkus.virtual.threads.VirtualThreadsConfig)config));
        // The ShutdownContext is read from the startup context under its class name, so an earlier
        // step must have put it there; it is passed to the recorder along with LaunchMode.NORMAL.
        recorder.setupVirtualThreads(((io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext")), io.quarkus.runtime.LaunchMode.NORMAL);
        context.putValue("proxykey34", recorder.getCurrentSupplier());
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{
        };
    }
}
