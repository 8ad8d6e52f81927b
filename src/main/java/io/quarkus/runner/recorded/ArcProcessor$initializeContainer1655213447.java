package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Starts the ArC container with the Vert.x-aware current context factory and publishes the
 * container under proxykey3 and the BeanContainer under proxykey5 for the tasks that look up
 * beans.
 */
public class ArcProcessor$initializeContainer1655213447 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        try {
            io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
            java.lang.Object contextFactory = new io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder().currentContextFactory();
            java.lang.Object container = recorder.initContainer(((io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext")), ((io.quarkus.runtime.RuntimeValue)contextFactory), false, false);
            context.putValue("proxykey3", container);
            context.putValue("proxykey5", recorder.initBeanContainer(((io.quarkus.arc.ArcContainer)container), new java.util.ArrayList()));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{
        };
    }
    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T { throw (T)t; }
}
