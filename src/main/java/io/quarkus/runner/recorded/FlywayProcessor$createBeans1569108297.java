/*
 * Reads the Flyway run-time mapping under "quarkus.flyway", wraps it in RuntimeValue for
 * FlywayRecorder, and stores four values for each of the datasources "<default>" and "preview".
 * Nothing is read from the context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the active checks and creation functions of the FlywayContainer and Flyway beans of
 * the default datasource (proxykey108, 110, 111, 112) and of the "preview" datasource
 * (proxykey113, 114, 115, 116). There are no migrations.
 */
public class FlywayProcessor$createBeans1569108297 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("FlywayProcessor.createBeans");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        java.lang.Object flywayConfig = ((io.smallrye.config.SmallRyeConfig)(org.eclipse.microprofile.config.ConfigProvider.getConfig())).getConfigMapping(io.quarkus.flyway.runtime.FlywayRuntimeConfig.class, "quarkus.flyway");
        io.quarkus.flyway.runtime.FlywayRecorder recorder = new io.quarkus.flyway.runtime.FlywayRecorder(new io.quarkus.runtime.RuntimeValue(flywayConfig));
        // The same check-active call is made twice for each datasource, once for the container
        // bean (proxykey108) and once for the Flyway bean (proxykey111), so each bean has its own
        // key.
        context.putValue("proxykey108", recorder.flywayCheckActiveSupplier("<default>"));
        // The container function gets the datasource name and two false flags, and "preview" gets
        // the same flags.
        context.putValue("proxykey110", recorder.flywayContainerFunction("<default>", false, false));
        context.putValue("proxykey111", recorder.flywayCheckActiveSupplier("<default>"));
        context.putValue("proxykey112", recorder.flywayFunction("<default>"));
        context.putValue("proxykey113", recorder.flywayCheckActiveSupplier("preview"));
        context.putValue("proxykey114", recorder.flywayContainerFunction("preview", false, false));
        context.putValue("proxykey115", recorder.flywayCheckActiveSupplier("preview"));
        context.putValue("proxykey116", recorder.flywayFunction("preview"));
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{
        };
    }
}
