/*
 * Builds the execution context handler that ThreadPoolSetup.createExecutor needs and stores it
 * under proxykey58. A VertxCoreRecorder is set up from the same three config mappings that
 * VertxCoreProcessor.build uses, but as a separate instance. executionContextHandler is then
 * called with a list holding the value read from proxykey52. Because ThreadPoolSetup reads
 * proxykey58, this step must run before the executor is created, and so also before
 * VertxCoreProcessor.build, which needs that executor.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$createVertxContextHandlers911410617 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        // Each getConfigMapping call casts the global Config to SmallRyeConfig and fails with a
        // ClassCastException if another implementation is active.
        java.lang.Object vertxConfig = ((io.smallrye.config.SmallRyeConfig)(org.eclipse.microprofile.config.ConfigProvider.getConfig())).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        java.lang.Object threadPoolConfig = ((io.smallrye.config.SmallRyeConfig)(org.eclipse.microprofile.config.ConfigProvider.getConfig())).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        java.lang.Object shutdownConfig = ((io.smallrye.config.SmallRyeConfig)(org.eclipse.microprofile.config.ConfigProvider.getConfig())).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        io.quarkus.runtime.RuntimeValue vertxConfigValue = new io.quarkus.runtime.RuntimeValue(vertxConfig);
        io.quarkus.runtime.RuntimeValue threadPoolConfigValue = new io.quarkus.runtime.RuntimeValue(threadPoolConfig);
        io.quarkus.runtime.RuntimeValue shutdownConfigValue = new io.quarkus.runtime.RuntimeValue(shutdownConfig);
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(vertxConfigValue,threadPoolConfigValue,shutdownConfigValue);

        // The list is sized 1 because it holds exactly one supplier of ignored context keys, the
        // value stored under proxykey52.
        java.util.List ignoredKeysSuppliers = new java.util.ArrayList(1);
        java.lang.Object ignoredKeysSupplier = context.getValue("proxykey52");
        ignoredKeysSuppliers.add(ignoredKeysSupplier);
        java.lang.Object contextHandler = recorder.executionContextHandler(ignoredKeysSuppliers);
        // ThreadPoolSetup later casts the stored handler to org.jboss.threads.ContextHandler, so
        // executionContextHandler must return an object of that type.
        context.putValue("proxykey58", contextHandler);
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{
        };
    }
}
