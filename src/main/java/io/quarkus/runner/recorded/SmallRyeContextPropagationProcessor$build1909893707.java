/*
 * Sets up context propagation on the executor service that an earlier task stored under
 * "proxykey63". configureRuntime receives that executor together with the ShutdownContext, which
 * is stored under its own class name as the key. A managed executor built on the same executor is
 * then stored under "proxykey68" for later tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask {

    public SmallRyeContextPropagationProcessor$build1909893707() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    public void deploy_0(StartupContext startupContext, Object[] objectArray) {
        SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder = new SmallRyeContextPropagationRecorder();
        ExecutorService executorService = (ExecutorService) startupContext.getValue("proxykey63");
        ShutdownContext shutdownContext = (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // configureRuntime runs before initializeManagedExecutor, so the runtime already has the
        // executor and shutdown context when the managed executor is created.
        smallRyeContextPropagationRecorder.configureRuntime(executorService, shutdownContext);
        // The executor is read from the context again instead of reusing the local, but both reads
        // use the same key "proxykey63".
        startupContext.putValue("proxykey68", smallRyeContextPropagationRecorder.initializeManagedExecutor((ExecutorService) startupContext.getValue("proxykey63")));
    }
}
