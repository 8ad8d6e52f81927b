/*
 * Starts and stops a Quarkus application named "agent-service" built from recorded startup tasks.
 * doStart builds one SmallRyeConfig and installs it globally, then creates a StartupContext,
 * stores the command-line arguments and a ValueRegistry in it, and runs the tasks from tasks() one
 * after another. The tasks share state only through that context: each stores values under string
 * keys such as "proxykey5", and later tasks read them back by the same key. doStop expects doStart
 * to have run, because it closes the context that doStart created and then clears the global
 * config.
 */
package io.quarkus.runner;

import java.util.List;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.runner.recorded.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ValueRegistryImpl;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.configuration.RuntimeConfigBuilder;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.value.registry.ValueRegistry;
import io.quarkus.vertx.http.runtime.VertxConfigBuilder;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

/**
 * The application that {@link Application#APP_CLASS_NAME} names. It installs the configuration,
 * then runs every startup task in an order in which each context key is stored before it is
 * read. On stop the shutdown listeners run, then closing the StartupContext runs the shutdown
 * tasks.
 */
public class ApplicationImpl extends Application {
    static {
        // Runs once, when the class is loaded, so Timing records that static initialization has
        // begun before any instance is built.
        Timing.staticInitStarted(false);
    }

    /**
     * Created anew by each doStart and shared by every task that doStart runs; it stays null until
     * doStart runs.
     */
    private StartupContext startupContext;
    /**
     * Built in doStart from the discovered infos and the run-time config; getValueRegistry returns
     * null before then.
     */
    private ValueRegistry valueRegistry;

    public ApplicationImpl() {
        super(false);
    }

    /**
     * The config mappings that the startup tasks and recorders read.
     */
    static final Class<?>[] CONFIG_MAPPINGS = {
            io.quarkus.vertx.http.runtime.VertxHttpConfig.class,
            io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class,
            io.quarkus.vertx.http.runtime.management.ManagementConfig.class,
            io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig.class,
            io.quarkus.runtime.shutdown.ShutdownConfig.class,
            io.quarkus.runtime.ThreadPoolConfig.class,
            io.quarkus.vertx.core.runtime.config.VertxConfiguration.class,
            io.quarkus.scheduler.runtime.SchedulerConfig.class,
            io.quarkus.scheduler.runtime.SchedulerRuntimeConfig.class,
            io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig.class,
            io.quarkus.runtime.LiveReloadConfig.class,
            io.quarkus.runtime.logging.LogBuildTimeConfig.class,
            io.quarkus.runtime.logging.LogRuntimeConfig.class,
            io.quarkus.runtime.console.ConsoleRuntimeConfig.class,
            io.quarkus.tls.runtime.config.TlsConfig.class,
            io.quarkus.virtual.threads.VirtualThreadsConfig.class,
            io.quarkus.resteasy.runtime.ResteasyVertxConfig.class,
            io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig.class,
            io.quarkus.datasource.runtime.DataSourcesRuntimeConfig.class,
            io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig.class,
            io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig.class,
            io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration.class,
            io.quarkus.flyway.runtime.FlywayBuildTimeConfig.class,
            io.quarkus.flyway.runtime.FlywayRuntimeConfig.class,
            io.quarkus.runtime.LocalesBuildTimeConfig.class,
            io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig.class,
            io.quarkus.security.runtime.SecurityConfig.class,
    };

    /**
     * Joined with ", " into the feature list that doStart prints, giving "agroal, cdi, flyway,
     * hibernate-validator, ..." in this order.
     */
    static final List<String> FEATURES = List.of("agroal", "cdi", "flyway", "hibernate-validator", "jdbc-h2",
            "narayana-jta", "reactive-routes", "resteasy", "scheduler", "security", "smallrye-context-propagation",
            "smallrye-openapi", "vertx", "websockets");

    /**
     * The startup tasks, in the order in which they run.
     */
    static StartupTask[] tasks() {
        // Each call builds a new array of new task objects. Order is a rule here: a task must come
        // after every task whose keys it reads. For example, ArcProcessor.initializeContainer
        // stores proxykey5 before HttpSecurityProcessor.setupAuthenticationMechanisms reads it,
        // and SyntheticBeansProcessor.initStatic comes before
        // HibernateValidatorProcessor.initValidatorFactory.
        return new StartupTask[] {
                new LoggingResourceProcessor$setupLoggingRuntimeInit1493389226(),
                new ArcProcessor$initializeContainer1655213447(),
                new VertxCoreProcessor$ioThreadDetector1463825589(),
                new VertxCoreProcessor$createVertxContextHandlers911410617(),
                new ThreadPoolSetup$createExecutor2117483448(),
                new VertxCoreProcessor$build216427889(),
                new VertxProcessor$build1135732207(),
                new ValueRegistryProcessor$valueRegistry295811999(),
                new ValueRegistryProcessor$runtimeInfo1469417849(),
                new VirtualThreadsProcessor$setup1280297418(),
                new HttpSecurityProcessor$setupAuthenticationMechanisms1846734231(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new VertxHttpProcessor$cors1160642915(),
                new VertxHttpProcessor$bodyHandler1176441513(),
                new ServerWebSocketProcessor$factory2008023653(),
                new WebsocketClientProcessor$deploymentInfo1183545340(),
                new ServerWebSocketProcessor$deploy340955602(),
                new SmallRyeOpenApiProcessor$build1509385493(),
                new SmallRyeOpenApiProcessor$handler2113720010(),
                new VertxWebProcessor$addAuthFailureHandler1342733180(),
                new ResteasyStandaloneBuildStep$boot1318862357(),
                new VertxHttpProcessor$initializeRouter1170558285(),
                new StaticResourcesProcessor$runtimeInit1224588869(),
                new VertxHttpProcessor$finalizeRouter1664818879(),
                new SchedulerProcessor$build1437647741(),
                new SmallRyeContextPropagationProcessor$buildStatic1713430406(),
                new SmallRyeContextPropagationProcessor$build1909893707(),
                new SecurityProcessor$gatherSecurityChecks1460946416(),
                new SecurityProcessor$createSecurityCheckStorage1282948564(),
                new SecurityProcessor$registerSecurityInterceptors1355215712(),
                new JacksonProcessor$jacksonSupport1417826911(),
                new HibernateValidatorProcessor$build1797385914(),
                new AgroalProcessor$generateDataSourceBeans2131264484(),
                new FlywayProcessor$createBeans1569108297(),
                new TlsRegistryProcessor$registry1370296823(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new HibernateValidatorProcessor$initValidatorFactory1124360845(),
                new SyntheticBeansProcessor$initRuntime975230615(),
                new VertxHttpProcessor$openSocket1873327713(),
                new ShutdownListenerBuildStep$setupShutdown1533204416(),
                new LifecycleEventsBuildStep$startupEvent1059186096(),
        };
    }

    @Override
    protected void doStart(String[] args) {
        // Starts from an empty builder, to which the run-time and Vert.x config builders then add
        // their own settings.
        SmallRyeConfigBuilder builder = ConfigUtils.emptyConfigBuilder();
        new RuntimeConfigBuilder().configBuilder(builder);
        new VertxConfigBuilder().configBuilder(builder);
        // With this false, properties under a mapped prefix that no mapping declares do not make
        // build() fail.
        builder.withValidateUnknown(false);
        // Every mapping that a task asks for with getConfigMapping must be registered here,
        // because SmallRyeConfig only returns mappings that were registered on its builder.
        for (Class<?> mapping : CONFIG_MAPPINGS) {
            builder.withMapping(mapping);
        }
        SmallRyeConfig config = builder.build();
        // The tasks fetch their config through ConfigProvider.getConfig() and cast it to
        // SmallRyeConfig, so this config has to be installed before the task loop starts.
        QuarkusConfigFactory.setConfig(config);

        startupContext = new StartupContext();
        startupContext.setCommandLineArguments(args);
        // The registry knows the run-time infos that the extensions provide, such as HttpServer.
        valueRegistry = ValueRegistryImpl.builder().addDiscoveredInfos().withRuntimeSource(config).build();
        // The registry is stored under its fully qualified interface name before any task runs, so
        // every task can read it.
        startupContext.putValue("io.quarkus.value.registry.ValueRegistry", valueRegistry);
        // The tasks run one at a time in array order. If a task throws, the exception leaves
        // doStart, the remaining tasks do not run, and the startup time is not printed.
        for (StartupTask task : tasks()) {
            task.deploy(startupContext);
        }
        // Prints the startup line with the name from getName(), the joined FEATURES list and the
        // single profile "prod".
        Timing.printStartupTime(getName(), "1.0.0", "3.33.2", String.join(", ", FEATURES), List.of("prod"), false, false);
    }

    @Override
    protected void doStop() {
        // The shutdown listeners first: the graceful-shutdown filter lets requests in flight
        // finish while the server still answers, then the shutdown tasks close everything.
        ShutdownRecorder.runShutdown();
        // Runs only after the shutdown listeners have finished, which gives the ordering described
        // in the comment above.
        startupContext.close();
        Timing.printStopTime(getName(), false);
        // Clears the global config, so a later doStart installs a new one and no stale config
        // stays visible.
        QuarkusConfigFactory.setConfig(null);
    }

    @Override
    public ValueRegistry getValueRegistry() {
        // Returns the registry built by the last doStart, or null if doStart has not run.
        return valueRegistry;
    }

    @Override
    public String getName() {
        // The same constant name appears in both the startup line and the stop line.
        return "agent-service";
    }
}
