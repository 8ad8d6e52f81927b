/*
 * Creates the OpenAPI request handler from two configuration mappings, quarkus.smallrye-openapi
 * and quarkus.http, each read through SmallRyeConfig. Each mapping is wrapped in a RuntimeValue
 * before OpenApiRecorder is built. The handler is stored under "proxykey207" for later tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class SmallRyeOpenApiProcessor$handler2113720010 implements StartupTask {

    public SmallRyeOpenApiProcessor$handler2113720010() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    public void deploy_0(StartupContext startupContext, Object[] objectArray) {
        // The cast to SmallRyeConfig gives access to getConfigMapping; the prefix picks the
        // properties that fill each mapping interface.
        Object openApiConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(OpenApiRuntimeConfig.class, "quarkus.smallrye-openapi");
        Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        // Both mappings are wrapped before the recorder is built, because its constructor takes
        // RuntimeValue arguments rather than the raw mapping objects.
        RuntimeValue openApiConfigValue = new RuntimeValue(openApiConfig);
        RuntimeValue httpConfigValue = new RuntimeValue(httpConfig);
        startupContext.putValue("proxykey207", new OpenApiRecorder(openApiConfigValue, httpConfigValue).handler("<default>", false));
    }
}
