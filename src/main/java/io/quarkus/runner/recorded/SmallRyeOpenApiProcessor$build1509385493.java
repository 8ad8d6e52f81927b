/*
 * Reads the OpenAPI runtime mapping and the HTTP runtime mapping and wraps each in a RuntimeValue
 * for the recorder. It then asks the recorder to prepare the document named "<default>" with a
 * filter list for every run stage. Nothing is stored in the startup context, so later steps do not
 * read a value from this task.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Prepares the OpenAPI document of the default document name from the resource that the build
 * generated, with no filters at any run stage.
 */
public class SmallRyeOpenApiProcessor$build1509385493 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.build");
        // $quarkus$createArray returns an empty array, so deploy_0 gets no recorded parameters and
        // builds everything from config lookups and literals.
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        java.lang.Object openApiConfig = ((io.smallrye.config.SmallRyeConfig)(org.eclipse.microprofile.config.ConfigProvider.getConfig())).getConfigMapping(io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig.class, "quarkus.smallrye-openapi");
        java.lang.Object httpConfig = ((io.smallrye.config.SmallRyeConfig)(org.eclipse.microprofile.config.ConfigProvider.getConfig())).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");
        io.quarkus.smallrye.openapi.runtime.OpenApiRecorder recorder = new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder(new io.quarkus.runtime.RuntimeValue(openApiConfig), new io.quarkus.runtime.RuntimeValue(httpConfig));
        // Every RunStage constant gets its own empty list, so a lookup by stage finds an empty
        // list rather than no entry; a new RunStage constant gets its key here with no change to
        // this code.
        java.util.Map filtersByStage = new java.util.HashMap();
        for (io.quarkus.smallrye.openapi.OpenApiFilter.RunStage stage : io.quarkus.smallrye.openapi.OpenApiFilter.RunStage.values()) {
            filtersByStage.put(stage, new java.util.ArrayList());
        }
        recorder.prepareDocument(null, filtersByStage, "<default>");
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{
        };
    }
}
