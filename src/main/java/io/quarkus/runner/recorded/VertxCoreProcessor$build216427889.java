/*
 * Configures Vert.x at runtime from three config mappings and publishes three suppliers for later
 * steps. It first wraps the executor that ThreadPoolSetup.createExecutor stored under proxykey63
 * for Mutiny, then passes it to configureVertx with the shutdown context and three empty lists.
 * The Vert.x, main and boss suppliers land under proxykey85, proxykey86 and proxykey87.
 * SyntheticBeansProcessor.initRuntime turns them into the Vertx bean and the two EventLoopGroup
 * beans.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$build216427889 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        java.lang.Object vertxConfig = ((io.smallrye.config.SmallRyeConfig)(org.eclipse.microprofile.config.ConfigProvider.getConfig())).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        java.lang.Object threadPoolConfig = ((io.smallrye.config.SmallRyeConfig)(org.eclipse.microprofile.config.ConfigProvider.getConfig())).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        java.lang.Object shutdownConfig = ((io.smallrye.config.SmallRyeConfig)(org.eclipse.microprofile.config.ConfigProvider.getConfig())).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        io.quarkus.runtime.RuntimeValue vertxConfigValue = new io.quarkus.runtime.RuntimeValue(vertxConfig);
        io.quarkus.runtime.RuntimeValue threadPoolConfigValue = new io.quarkus.runtime.RuntimeValue(threadPoolConfig);
        io.quarkus.runtime.RuntimeValue shutdownConfigValue = new io.quarkus.runtime.RuntimeValue(shutdownConfig);
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(vertxConfigValue,threadPoolConfigValue,shutdownConfigValue);
        java.lang.Object mainExecutor = context.getValue("proxykey63");
        // The same proxykey63 object is cast to ScheduledExecutorService here and to
        // ExecutorService for configureVertx, so it must implement both. The Mutiny wrap happens
        // before Vert.x is configured.
        recorder.wrapMainExecutorForMutiny(((java.util.concurrent.ScheduledExecutorService)mainExecutor));
        // No customizers, service providers or verticle factories are contributed, so each list
        // stays empty.
        java.lang.Object customizers = new java.util.ArrayList();
        java.lang.Object vertxServiceProviders = new java.util.ArrayList();
        java.lang.Object verticleFactories = new java.util.ArrayList();
        java.lang.Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        java.lang.Object executor = context.getValue("proxykey63");
        java.lang.Object vertxSupplier = recorder.configureVertx(io.quarkus.runtime.LaunchMode.NORMAL,((io.quarkus.runtime.ShutdownContext)shutdownContext),((java.util.List)customizers),((java.util.List)vertxServiceProviders),((java.util.List)verticleFactories),((java.util.concurrent.ExecutorService)executor));
        context.putValue("proxykey85", vertxSupplier);
        // mainSupplier and bossSupplier are fetched from the same recorder after configureVertx
        // has run.
        java.lang.Object mainSupplier = recorder.mainSupplier();
        context.putValue("proxykey86", mainSupplier);
        java.lang.Object bossSupplier = recorder.bossSupplier();
        context.putValue("proxykey87", bossSupplier);
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{
        };
    }
}
