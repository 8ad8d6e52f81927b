/*
 * Reads the quarkus.tls mapping, wraps it in a RuntimeValue and stores the certificate recorder's
 * supplier in the startup context, where later steps look it up by key.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the TLS configuration registry supplier under proxykey150.
 */
public class TlsRegistryProcessor$registry1370296823 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("TlsRegistryProcessor.registry");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        java.lang.Object tlsConfig = ((io.smallrye.config.SmallRyeConfig)(org.eclipse.microprofile.config.ConfigProvider.getConfig())).getConfigMapping(io.quarkus.tls.runtime.config.TlsConfig.class, "quarkus.tls");
        // The recorder itself is not kept; only the supplier it returns outlives this call.
        context.putValue("proxykey150", new io.quarkus.tls.runtime.CertificateRecorder(new io.quarkus.runtime.RuntimeValue(tlsConfig)).getSupplier());
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{
        };
    }
}
