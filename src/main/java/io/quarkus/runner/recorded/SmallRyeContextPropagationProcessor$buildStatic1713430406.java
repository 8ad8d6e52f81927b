package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Hands the discovered thread context providers and context manager extensions to the context
 * propagation recorder, before SmallRyeContextPropagationProcessor.build builds the managed
 * executor.
 */
public class SmallRyeContextPropagationProcessor$buildStatic1713430406 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        java.util.List providers = new java.util.ArrayList();
        java.util.ServiceLoader.load(org.eclipse.microprofile.context.spi.ThreadContextProvider.class).forEach(providers::add);
        // The CDI context provider is not a service of its jar: the ArC extension contributes it.
        providers.add(new io.quarkus.arc.runtime.context.ArcContextProvider());
        java.util.List extensions = new java.util.ArrayList();
        java.util.ServiceLoader.load(org.eclipse.microprofile.context.spi.ContextManagerExtension.class).forEach(extensions::add);
        new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder().configureStaticInit(providers, extensions);
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{
        };
    }
}
