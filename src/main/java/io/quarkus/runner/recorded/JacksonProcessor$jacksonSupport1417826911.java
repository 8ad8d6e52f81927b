/*
 * Stores a JacksonSupport supplier in the context for the bean tasks that run later, and reads
 * nothing from the context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the JacksonSupport supplier, with no configured naming strategy, under proxykey36.
 */
public class JacksonProcessor$jacksonSupport1417826911 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        // The empty parameter array is passed along but never read.
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        context.putValue("proxykey36", new io.quarkus.jackson.runtime.JacksonRecorder().supplier(java.util.Optional.empty()));
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{
        };
    }
}
