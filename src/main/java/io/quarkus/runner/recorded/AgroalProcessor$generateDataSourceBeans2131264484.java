/*
 * Reads three config mappings under the "quarkus.datasource" prefix. The build-time mapping is
 * passed to DataSourceRecorder as it is, and the run-time mappings are wrapped in RuntimeValue.
 * Two recorders then turn these into suppliers and functions, which are stored in the
 * StartupContext for the bean tasks that follow. Nothing is read from the context, and proxykey46
 * is stored before any Agroal key.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the datasource beans of the default datasource and of the "preview" datasource, both
 * H2: DataSourceSupport (proxykey46), AgroalDataSourceSupport (proxykey98), and for each
 * datasource its active check and creation function (proxykey100/102 default, 103/104 preview).
 */
public class AgroalProcessor$generateDataSourceBeans2131264484 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        // The parameter array from $quarkus$createArray is empty, and deploy_0 never reads it.
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        java.lang.Object buildTimeConfig = ((io.smallrye.config.SmallRyeConfig)(org.eclipse.microprofile.config.ConfigProvider.getConfig())).getConfigMapping(io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig.class, "quarkus.datasource");
        java.lang.Object runtimeConfig = ((io.smallrye.config.SmallRyeConfig)(org.eclipse.microprofile.config.ConfigProvider.getConfig())).getConfigMapping(io.quarkus.datasource.runtime.DataSourcesRuntimeConfig.class, "quarkus.datasource");
        java.lang.Object jdbcRuntimeConfig = ((io.smallrye.config.SmallRyeConfig)(org.eclipse.microprofile.config.ConfigProvider.getConfig())).getConfigMapping(io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig.class, "quarkus.datasource");
        io.quarkus.datasource.runtime.DataSourceRecorder dataSourceRecorder = new io.quarkus.datasource.runtime.DataSourceRecorder(((io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig)buildTimeConfig), new io.quarkus.runtime.RuntimeValue(runtimeConfig));
        context.putValue("proxykey46", dataSourceRecorder.createDataSourceSupport());
        io.quarkus.agroal.runtime.AgroalRecorder recorder = new io.quarkus.agroal.runtime.AgroalRecorder(new io.quarkus.runtime.RuntimeValue(runtimeConfig), new io.quarkus.runtime.RuntimeValue(jdbcRuntimeConfig));
        // Keyed by the same datasource name that each Entry receives as its first argument:
        // "<default>" and "preview".
        java.util.Map entries = new java.util.HashMap();
        // Both entries use db kind "h2" and driver "org.h2.Driver" and differ only in their name
        // and in the final flag, which is true here and false for "preview".
        entries.put("<default>", new io.quarkus.agroal.runtime.AgroalDataSourceSupport.Entry("<default>", "h2", java.util.Optional.empty(), "org.h2.Driver", true));
        entries.put("preview", new io.quarkus.agroal.runtime.AgroalDataSourceSupport.Entry("preview", "h2", java.util.Optional.empty(), "org.h2.Driver", false));
        // The support object wraps the complete map, so any datasource added here also needs its
        // own pair of keys below.
        context.putValue("proxykey98", recorder.dataSourceSupportSupplier(new io.quarkus.agroal.runtime.AgroalDataSourceSupport(false, false, entries)));
        context.putValue("proxykey100", recorder.agroalDataSourceCheckActiveSupplier("<default>"));
        // Each datasource's supplier gets Optional.empty() and its own new empty map.
        context.putValue("proxykey102", recorder.agroalDataSourceSupplier("<default>", java.util.Optional.empty(), new java.util.HashMap()));
        context.putValue("proxykey103", recorder.agroalDataSourceCheckActiveSupplier("preview"));
        context.putValue("proxykey104", recorder.agroalDataSourceSupplier("preview", java.util.Optional.empty(), new java.util.HashMap()));
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{
        };
    }
}
