package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the security checks of the controller methods: proxykey119 (loginNode) and
 * proxykey120 (login) let every caller through, proxykey129, the common check, asks for an
 * authenticated caller.
 */
public class SecurityProcessor$gatherSecurityChecks1460946416 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        io.quarkus.security.runtime.SecurityCheckRecorder recorder = new io.quarkus.security.runtime.SecurityCheckRecorder();
        context.putValue("proxykey119", recorder.permitAll());
        context.putValue("proxykey120", recorder.permitAll());
        context.putValue("proxykey129", recorder.authenticated());
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{
        };
    }
}
