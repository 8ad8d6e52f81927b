/*
 * Builds the main executor at runtime and publishes it for later steps. The quarkus.thread-pool
 * mapping is read and wrapped in a RuntimeValue for ExecutorRecorder. setupRunTime then combines
 * it with the shutdown context, a thread factory and a context handler. The result is stored under
 * proxykey63, where VertxCoreProcessor.build and SyntheticBeansProcessor.initRuntime read it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        // getConfigMapping needs the cast to SmallRyeConfig, which throws a ClassCastException if
        // the active Config is another implementation.
        java.lang.Object threadPoolConfig = ((io.smallrye.config.SmallRyeConfig)(org.eclipse.microprofile.config.ConfigProvider.getConfig())).getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        io.quarkus.runtime.RuntimeValue threadPoolConfigValue = new io.quarkus.runtime.RuntimeValue(threadPoolConfig);
        io.quarkus.runtime.ExecutorRecorder recorder = new io.quarkus.runtime.ExecutorRecorder(threadPoolConfigValue);
        java.lang.Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        java.lang.Object threadFactory = context.getValue("proxykey50");
        // VertxCoreProcessor.createVertxContextHandlers fills proxykey58, so that step has to run
        // before this one.
        java.lang.Object contextHandler = context.getValue("proxykey58");
        java.lang.Object executor = recorder.setupRunTime(((io.quarkus.runtime.ShutdownContext)shutdownContext),io.quarkus.runtime.LaunchMode.NORMAL,((java.util.concurrent.ThreadFactory)threadFactory),((org.jboss.threads.ContextHandler)contextHandler));
        context.putValue("proxykey63", executor);
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{
        };
    }
}
