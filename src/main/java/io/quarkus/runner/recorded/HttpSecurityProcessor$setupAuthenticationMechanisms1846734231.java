package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Prepares HTTP security. Publishes the security event properties supplier (proxykey18), the
 * CORS config (proxykey186), the basic authentication mechanism supplier (proxykey54), the
 * authentication handler (proxykey38, filter 200) and the permission check handler (proxykey41,
 * filter 100). The BeanContainer from proxykey5 must already be present.
 */
public class HttpSecurityProcessor$setupAuthenticationMechanisms1846734231 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        java.lang.Object httpConfig = ((io.smallrye.config.SmallRyeConfig)(org.eclipse.microprofile.config.ConfigProvider.getConfig())).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");
        java.lang.Object httpBuildTimeConfig = ((io.smallrye.config.SmallRyeConfig)(org.eclipse.microprofile.config.ConfigProvider.getConfig())).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http");
        io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder recorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(new io.quarkus.runtime.RuntimeValue(httpConfig), ((io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig)httpBuildTimeConfig));
        context.putValue("proxykey18", recorder.createAdditionalSecEventPropsSupplier());
        context.putValue("proxykey186", recorder.prepareHttpSecurityConfiguration(((io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"))));
        context.putValue("proxykey54", recorder.basicAuthenticationMechanismBean());
        // Proactive authentication, the default, and no routing context propagation.
        io.quarkus.runtime.RuntimeValue authenticationHandler = recorder.authenticationMechanismHandler(((io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig)httpBuildTimeConfig).auth().proactive(), false);
        context.putValue("proxykey38", recorder.getHttpAuthenticatorHandler(authenticationHandler));
        recorder.initializeHttpAuthenticatorHandler(authenticationHandler, ((io.quarkus.arc.runtime.BeanContainer)context.getValue("proxykey5")));
        context.putValue("proxykey41", recorder.permissionCheckHandler());
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{
        };
    }
}
