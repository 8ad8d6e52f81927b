/*
 * Turns values that earlier startup steps left in the shared StartupContext into the runtime
 * synthetic beans of the ArC container. It first wraps sixteen stored values through
 * ArcRecorder.createFunction and saves each result under a new proxy key. It then builds a map
 * from bean key to object, and a second map with active checks for six of those beans, and hands
 * both to initRuntimeSupplierBeans. It reads proxykey63, proxykey75, proxykey79 and proxykey85 to
 * proxykey87, which ThreadPoolSetup, ValueRegistryProcessor and VertxCoreProcessor steps store, so
 * those steps need to run before this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        // The step name is set before any value is read or stored, so it is in place for the whole
        // body of deploy_0.
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        ArcRecorder recorder = new ArcRecorder();
        // Each wrap reads a value stored by an earlier step, converts it with createFunction and
        // stores the result under a fresh key. The bean map below reads the new keys, not the
        // original ones. For example, the supplier under proxykey75 is wrapped here as
        // proxykey154, and that object becomes the ValueRegistry bean.
        context.putValue("proxykey154", recorder.createFunction(((java.util.function.Supplier)(context.getValue("proxykey75")))));
        context.putValue("proxykey155", recorder.createFunction(((java.util.function.Supplier)(context.getValue("proxykey79")))));
        // Unlike its neighbours, this wrap reads a context key named after StartupContext rather
        // than a proxy key, and its result, proxykey158, becomes the bean under the
        // java_lang_Object key below.
        context.putValue("proxykey158", recorder.createFunction(((java.util.function.Supplier)(context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")))));
        context.putValue("proxykey159", recorder.createFunction(((java.util.function.Supplier)(context.getValue("proxykey54")))));
        // The cast decides which createFunction overload Java picks at compile time. proxykey46,
        // proxykey89 and proxykey90 are treated as RuntimeValue and the others as Supplier, so a
        // stored value of the other type fails here with a ClassCastException.
        context.putValue("proxykey161", recorder.createFunction(((io.quarkus.runtime.RuntimeValue)(context.getValue("proxykey46")))));
        // proxykey63 is passed uncast, so the overload that accepts a plain Object is chosen. That
        // key holds the executor from ThreadPoolSetup.createExecutor, and its wrapped form,
        // proxykey163, becomes the ScheduledExecutorService bean.
        context.putValue("proxykey163", recorder.createFunction(context.getValue("proxykey63")));
        context.putValue("proxykey165", recorder.createFunction(((java.util.function.Supplier)(context.getValue("proxykey68")))));
        context.putValue("proxykey166", recorder.createFunction(((java.util.function.Supplier)(context.getValue("proxykey85")))));
        context.putValue("proxykey167", recorder.createFunction(((java.util.function.Supplier)(context.getValue("proxykey87")))));
        context.putValue("proxykey168", recorder.createFunction(((java.util.function.Supplier)(context.getValue("proxykey86")))));
        context.putValue("proxykey169", recorder.createFunction(((io.quarkus.runtime.RuntimeValue)(context.getValue("proxykey89")))));
        context.putValue("proxykey170", recorder.createFunction(((io.quarkus.runtime.RuntimeValue)(context.getValue("proxykey90")))));
        context.putValue("proxykey171", recorder.createFunction(((java.util.function.Supplier)(context.getValue("proxykey34")))));
        context.putValue("proxykey172", recorder.createFunction(((java.util.function.Supplier)(context.getValue("proxykey98")))));
        context.putValue("proxykey173", recorder.createFunction(((java.util.function.Supplier)(context.getValue("proxykey152")))));
        context.putValue("proxykey174", recorder.createFunction(((java.util.function.Supplier)(context.getValue("proxykey150")))));
    
        // Maps each bean key to the object the container gets for that bean. Every key put here is
        // distinct, so no put overwrites another. Most values are the wrapped proxykey154 to
        // proxykey174 objects from above.
        java.util.Map runtimeBeans = new java.util.HashMap();
        // The boss and main EventLoopGroup beans come from the suppliers that
        // VertxCoreProcessor.build stored under proxykey87 and proxykey86, wrapped above as
        // proxykey167 and proxykey168.
        java.lang.Object bossEventLoopGroup = context.getValue("proxykey167");
        runtimeBeans.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", bossEventLoopGroup);
        // Six values are read straight from the context with no createFunction wrap: proxykey102,
        // 104, 110, 112, 114 and 116. They are exactly the data source, FlywayContainer and Flyway
        // beans that also get an entry in runtimeActiveChecks below.
        java.lang.Object dataSource = context.getValue("proxykey102");
        runtimeBeans.put("io_agroal_api_AgroalDataSource_9d41d67a1f86b44a79dc2863d7066bfb1fecfa32", dataSource);
        java.lang.Object tlsRegistry = context.getValue("proxykey174");
        runtimeBeans.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", tlsRegistry);
        java.lang.Object commandLineArgs = context.getValue("proxykey158");
        runtimeBeans.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", commandLineArgs);
        java.lang.Object router = context.getValue("proxykey169");
        runtimeBeans.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", router);
        java.lang.Object valueRegistry = context.getValue("proxykey154");
        runtimeBeans.put("io_quarkus_value_registry_ValueRegistry_70832a9fe79dea83f84eed026d6a333ef3afc854", valueRegistry);
        java.lang.Object dataSource2 = context.getValue("proxykey104");
        runtimeBeans.put("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458", dataSource2);
        java.lang.Object executorService = context.getValue("proxykey171");
        runtimeBeans.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", executorService);
        java.lang.Object flywayContainer = context.getValue("proxykey110");
        runtimeBeans.put("io_quarkus_flyway_runtime_FlywayContainer_d352a5225079b632e9654d4b29a14fd15f41e221", flywayContainer);
        java.lang.Object basicAuthMechanism = context.getValue("proxykey159");
        runtimeBeans.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e", basicAuthMechanism);
        java.lang.Object flyway = context.getValue("proxykey112");
        runtimeBeans.put("org_flywaydb_core_Flyway_368ae58245017bb332452d1feed2827ea42f9342", flyway);
        java.lang.Object managedExecutor = context.getValue("proxykey165");
        runtimeBeans.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", managedExecutor);
        java.lang.Object agroalDataSourceSupport = context.getValue("proxykey172");
        runtimeBeans.put("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415", agroalDataSourceSupport);
        java.lang.Object mainEventLoopGroup = context.getValue("proxykey168");
        runtimeBeans.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", mainEventLoopGroup);
        java.lang.Object scheduledExecutor = context.getValue("proxykey163");
        runtimeBeans.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", scheduledExecutor);
        java.lang.Object flywayContainer2 = context.getValue("proxykey114");
        runtimeBeans.put("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5", flywayContainer2);
        java.lang.Object dataSourceSupport = context.getValue("proxykey161");
        runtimeBeans.put("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4", dataSourceSupport);
        // The HttpServer bean is the wrapped form of proxykey79, which
        // ValueRegistryProcessor.runtimeInfo filled from the value registry.
        java.lang.Object httpServer = context.getValue("proxykey155");
        runtimeBeans.put("io_quarkus_vertx_http_HttpServer_7f423cd22fab98f7d1ad994ff7679b44bf982003", httpServer);
        java.lang.Object mutinyRouter = context.getValue("proxykey170");
        runtimeBeans.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", mutinyRouter);
        // The Vertx bean wraps the supplier that VertxCoreProcessor.build stored under proxykey85.
        java.lang.Object vertx = context.getValue("proxykey166");
        runtimeBeans.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", vertx);
        java.lang.Object flyway2 = context.getValue("proxykey116");
        runtimeBeans.put("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7", flyway2);
        java.lang.Object schedulerContext = context.getValue("proxykey173");
        runtimeBeans.put("io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5", schedulerContext);
    
        // Only six beans have an active check here. Each of their keys is also a key in runtimeBeans,
        // with the same suffix.
        java.util.Map runtimeActiveChecks = new java.util.HashMap();
        java.lang.Object flywayActiveCheck = context.getValue("proxykey111");
        runtimeActiveChecks.put("org_flywaydb_core_Flyway_368ae58245017bb332452d1feed2827ea42f9342", flywayActiveCheck);
        java.lang.Object dataSourceActiveCheck = context.getValue("proxykey100");
        runtimeActiveChecks.put("io_agroal_api_AgroalDataSource_9d41d67a1f86b44a79dc2863d7066bfb1fecfa32", dataSourceActiveCheck);
        java.lang.Object flywayContainer2ActiveCheck = context.getValue("proxykey113");
        runtimeActiveChecks.put("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5", flywayContainer2ActiveCheck);
        java.lang.Object dataSource2ActiveCheck = context.getValue("proxykey103");
        runtimeActiveChecks.put("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458", dataSource2ActiveCheck);
        java.lang.Object flywayContainerActiveCheck = context.getValue("proxykey108");
        runtimeActiveChecks.put("io_quarkus_flyway_runtime_FlywayContainer_d352a5225079b632e9654d4b29a14fd15f41e221", flywayContainerActiveCheck);
        java.lang.Object flyway2ActiveCheck = context.getValue("proxykey115");
        runtimeActiveChecks.put("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7", flyway2ActiveCheck);
        // Both maps are passed only after every put, so the recorder receives all twenty-two beans
        // and six checks in this single call.
        recorder.initRuntimeSupplierBeans(runtimeBeans, runtimeActiveChecks);
    
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{
        };
    }
}
