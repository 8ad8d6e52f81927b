/*
 * Reads the logging build-time and run-time mappings under "quarkus.log" and the console mapping
 * under "quarkus.console". The build-time mapping goes to LoggingSetupRecorder as it is, and the
 * other two are wrapped in RuntimeValue. initializeLogging is then called with empty inputs, and
 * the listener it returns is stored for later use. The task runs first in tasks(), so logging is
 * set up before any other task runs.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Sets up run-time logging and publishes the logging shutdown listener under proxykey8, which
 * ShutdownListenerBuildStep.setupShutdown hands to the shutdown recorder.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit1493389226 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        java.lang.Object buildTimeConfig = ((io.smallrye.config.SmallRyeConfig)(org.eclipse.microprofile.config.ConfigProvider.getConfig())).getConfigMapping(io.quarkus.runtime.logging.LogBuildTimeConfig.class, "quarkus.log");
        java.lang.Object runtimeConfig = ((io.smallrye.config.SmallRyeConfig)(org.eclipse.microprofile.config.ConfigProvider.getConfig())).getConfigMapping(io.quarkus.runtime.logging.LogRuntimeConfig.class, "quarkus.log");
        java.lang.Object consoleConfig = ((io.smallrye.config.SmallRyeConfig)(org.eclipse.microprofile.config.ConfigProvider.getConfig())).getConfigMapping(io.quarkus.runtime.console.ConsoleRuntimeConfig.class, "quarkus.console");
        // The build-time config is passed directly, while the run-time and console configs are
        // wrapped in RuntimeValue.
        io.quarkus.runtime.logging.LoggingSetupRecorder recorder = new io.quarkus.runtime.logging.LoggingSetupRecorder(((io.quarkus.runtime.logging.LogBuildTimeConfig)buildTimeConfig), new io.quarkus.runtime.RuntimeValue(runtimeConfig), new io.quarkus.runtime.RuntimeValue(consoleConfig));
        // No extension contributes handlers, formatters or a banner, so every list is empty and
        // every optional value is absent.
        io.quarkus.runtime.RuntimeValue none = new io.quarkus.runtime.RuntimeValue(java.util.Optional.empty());
        // The same ArrayList instance is passed for all six list parameters below.
        java.util.List empty = new java.util.ArrayList();
        // The arguments also include an empty component set, an empty map, launch mode NORMAL and
        // the flags false and true.
        java.lang.Object listener = recorder.initializeLogging(io.quarkus.runtime.logging.DiscoveredLogComponents.ofEmpty(), new java.util.HashMap(), false, none, empty, empty, empty, empty, empty, empty, none, io.quarkus.runtime.LaunchMode.NORMAL, true);
        // The object stored here is the one that initializeLogging returns, unchanged.
        context.putValue("proxykey8", listener);
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{
        };
    }
}
