/*
 * Reads three config mappings, builds one ResteasyStandaloneRecorder from them, and calls it in a
 * fixed order: staticInit, then start, then vertxRequestHandler. The handler combines proxykey85
 * and proxykey63 from earlier tasks, so this task must stay after the tasks that store them in
 * tasks(). Its two outputs are the request handler for the router and the authentication failure
 * handler.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Boots the RESTEasy deployment on "/" of the root path and publishes its request handler under
 * proxykey201 (the routes "/" and "/*" of VertxHttpProcessor.initializeRouter) and its
 * authentication failure handler under proxykey202. proxykey85 and proxykey63 must already be
 * present.
 */
public class ResteasyStandaloneBuildStep$boot1318862357 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        java.lang.Object resteasyConfig = ((io.smallrye.config.SmallRyeConfig)(org.eclipse.microprofile.config.ConfigProvider.getConfig())).getConfigMapping(io.quarkus.resteasy.runtime.ResteasyVertxConfig.class, "quarkus.resteasy.vertx");
        java.lang.Object httpConfig = ((io.smallrye.config.SmallRyeConfig)(org.eclipse.microprofile.config.ConfigProvider.getConfig())).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");
        java.lang.Object httpBuildTimeConfig = ((io.smallrye.config.SmallRyeConfig)(org.eclipse.microprofile.config.ConfigProvider.getConfig())).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http");
        // The RESTEasy and HTTP build-time configs are passed directly, while the HTTP run-time
        // config is wrapped in RuntimeValue.
        io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder recorder = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(((io.quarkus.resteasy.runtime.ResteasyVertxConfig)resteasyConfig), ((io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig)httpBuildTimeConfig), new io.quarkus.runtime.RuntimeValue(httpConfig));
        // A new, empty deployment is initialized with the path "/" before start is called.
        recorder.staticInit(new org.jboss.resteasy.core.ResteasyDeploymentImpl(), "/");
        // Gets the ShutdownContext that StartupContext stores under its class name, along with
        // false.
        recorder.start(((io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext")), false);
        // The stored values are cast to Supplier and Executor, so a value of another type under
        // either key makes this line throw ClassCastException. The handler is built with an empty
        // map.
        context.putValue("proxykey201", recorder.vertxRequestHandler(((java.util.function.Supplier)context.getValue("proxykey85")), ((java.util.concurrent.Executor)context.getValue("proxykey63")), new java.util.HashMap()));
        // Stored after the request handler; VertxWebProcessor.addAuthFailureHandler runs earlier
        // in tasks().
        context.putValue("proxykey202", recorder.defaultAuthFailureHandler());
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{
        };
    }
}
