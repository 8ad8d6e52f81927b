/*
 * Creates the security constrainer from the supplier that an earlier task stored under
 * "proxykey18" and stores it under "proxykey43"; the cast to Supplier requires that key to hold
 * one, and the step name is set on the context before this work runs.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

import java.util.function.Supplier;

public class SecurityProcessor$registerSecurityInterceptors1355215712 implements StartupTask {

    public SecurityProcessor$registerSecurityInterceptors1355215712() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.registerSecurityInterceptors");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    public void deploy_0(StartupContext startupContext, Object[] objectArray) {
        startupContext.putValue("proxykey43", new SecurityCheckRecorder().createSecurityConstrainer((Supplier) startupContext.getValue("proxykey18")));
    }
}
