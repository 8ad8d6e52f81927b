/*
 * Builds, in one call, the container's full component set: a list of beans, one startup observer,
 * the names of the qualifier annotation types, and context storage for application and request
 * scope. Synthetic beans carry no creator. When one is created, ComponentBean looks its identifier
 * up in the recorder's provider map, so each identifier string here must match the key stored
 * there character for character. Framework beans carry their own creator lambda. It builds the
 * object directly, or reflectively through the helpers at the end, and pulls dependencies from the
 * container only at creation. The one observer calls start on SimpleScheduler when StartupEvent
 * fires.
 */
package io.quarkus.arc.setup;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Function;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.inject.Default;
import jakarta.inject.Singleton;

import org.eclipse.microprofile.config.ConfigProvider;

import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.runtime.AgroalDataSourceSupport;
import io.quarkus.agroal.runtime.AgroalDataSourceUtil;
import io.quarkus.agroal.runtime.DataSources;
import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.ComputingCacheContextInstances;
import io.quarkus.datasource.runtime.DataSourceSupport;
import io.quarkus.flyway.runtime.FlywayContainer;
import io.quarkus.flyway.runtime.FlywayContainerProducer;
import io.quarkus.flyway.runtime.FlywayContainerUtil;
import io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport;
import io.quarkus.jackson.runtime.JacksonSupport;
import io.quarkus.narayana.jta.runtime.NarayanaJtaProducers;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.StartupEvent;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.scheduler.Scheduler;
import io.quarkus.scheduler.common.runtime.SchedulerContext;
import io.quarkus.scheduler.runtime.SimpleScheduler;
import io.quarkus.security.identity.CurrentIdentityAssociation;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentityAugmentor;
import io.quarkus.security.runtime.AnonymousIdentityProvider;
import io.quarkus.security.runtime.IdentityProviderManagerCreator;
import io.quarkus.security.runtime.SecurityIdentityAssociation;
import io.quarkus.security.runtime.interceptor.SecurityConstrainer;
import io.quarkus.security.spi.runtime.AuthorizationController;
import io.quarkus.security.spi.runtime.BlockingSecurityExecutor;
import io.quarkus.security.spi.runtime.SecurityCheckStorage;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService;
import io.quarkus.tls.TlsConfigurationRegistry;
import io.quarkus.value.registry.ValueRegistry;
import io.quarkus.vertx.http.HttpServer;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer;
import io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy;
import io.quarkus.virtual.threads.VirtualThreads;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.context.SmallRyeManagedExecutor;
import io.netty.channel.EventLoopGroup;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;
import eu.storware.cloudserver.db.DBPreviewConnectionHolder;
import eu.storware.cloudserver.timer.AgentLifeTimer;
import eu.storware.cloudserver.timer.ObjectStoreTimer;
import eu.storware.cloudserver.timer.SelfMonitoringTimer;
import eu.storware.cloudserver.timer.StagingSpaceMonitoringTimer;

/**
 * The beans, observers, qualifiers and contexts of the container. A Quarkus build generates this
 * class; here the start registers through it each synthetic bean that the SyntheticBeansProcessor
 * tasks put into their maps, and the framework beans that the recorders and jobs look up.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * Nothing is created here: each bean holds only a creator or an identifier. The creator runs
     * when the container first needs the instance and resolves its own dependencies at that time.
     */
    @Override
    public Components getComponents(CurrentContextFactory currentContextFactory) {
        List<InjectableBean<?>> beans = new ArrayList<>();
        // ComponentBean adds @Any to this shared literal, so a bean given it ends up with the
        // qualifiers {Default, Any}.
        Annotation defaultQualifier = Default.Literal.INSTANCE;
        // Qualifier of the datasource named preview. It tells the preview datasource and preview
        // Flyway beans apart from the default ones with the same types, and its annotation type is
        // also listed among the qualifier names below.
        Annotation preview = AgroalDataSourceUtil.qualifier("preview");
        // SyntheticBeansProcessor.initRuntime
        beans.add(ComponentBean.synthetic("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", BossEventLoopGroup.Literal.INSTANCE, Object.class, EventLoopGroup.class));
        // The boss and main event loop groups share the types Object and EventLoopGroup, so a
        // lookup must name BossEventLoopGroup or MainEventLoopGroup to reach one. Both are
        // singletons whose instances come from the provider map under these identifiers.
        beans.add(ComponentBean.synthetic("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", MainEventLoopGroup.Literal.INSTANCE, Object.class, EventLoopGroup.class));
        // The default and preview datasources expose the same three types. An unqualified
        // javax.sql.DataSource lookup finds this one, while the next is found only with the
        // preview qualifier.
        beans.add(ComponentBean.synthetic("io_agroal_api_AgroalDataSource_9d41d67a1f86b44a79dc2863d7066bfb1fecfa32", defaultQualifier, Object.class, AgroalDataSource.class, javax.sql.DataSource.class));
        beans.add(ComponentBean.synthetic("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458", preview, Object.class, AgroalDataSource.class, javax.sql.DataSource.class));
        beans.add(ComponentBean.synthetic("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", defaultQualifier, Object.class, TlsConfigurationRegistry.class));
        // The command line arguments are a String[] bean qualified by CommandLineArgumentsLiteral.
        // The literal has no members, so any two instances of it are equal, and this fresh
        // instance matches one built by a lookup.
        beans.add(ComponentBean.synthetic("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", new CommandLineArgumentsLiteral(), Object.class, String[].class));
        beans.add(ComponentBean.synthetic("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", defaultQualifier, Object.class, Router.class));
        beans.add(ComponentBean.synthetic("io_quarkus_value_registry_ValueRegistry_70832a9fe79dea83f84eed026d6a333ef3afc854", defaultQualifier, Object.class, ValueRegistry.class));
        // ExecutorService appears here under VirtualThreads and again on the scheduled executor
        // bean under @Default. An unqualified ExecutorService lookup therefore resolves to the
        // scheduled executor, not to this one.
        beans.add(ComponentBean.synthetic("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", VirtualThreads.Literal.INSTANCE, Object.class, ExecutorService.class));
        // Flyway containers are qualified through FlywayContainerUtil by datasource name, here
        // "<default>" and "preview". The two Flyway beans below instead reuse @Default and the
        // datasource's preview qualifier.
        beans.add(ComponentBean.synthetic("io_quarkus_flyway_runtime_FlywayContainer_d352a5225079b632e9654d4b29a14fd15f41e221", FlywayContainerUtil.getFlywayContainerQualifier("<default>"), Object.class, FlywayContainer.class));
        beans.add(ComponentBean.synthetic("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5", FlywayContainerUtil.getFlywayContainerQualifier("preview"), Object.class, FlywayContainer.class));
        beans.add(ComponentBean.synthetic("org_flywaydb_core_Flyway_368ae58245017bb332452d1feed2827ea42f9342", defaultQualifier, Object.class, org.flywaydb.core.Flyway.class));
        beans.add(ComponentBean.synthetic("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7", preview, Object.class, org.flywaydb.core.Flyway.class));
        beans.add(ComponentBean.synthetic("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e", defaultQualifier, Object.class, BasicAuthenticationMechanism.class, HttpAuthenticationMechanism.class));
        beans.add(ComponentBean.synthetic("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", defaultQualifier, Object.class, SmallRyeManagedExecutor.class, org.eclipse.microprofile.context.ManagedExecutor.class));
        beans.add(ComponentBean.synthetic("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415", defaultQualifier, Object.class, AgroalDataSourceSupport.class));
        // Registered under ScheduledExecutorService, ExecutorService and Executor, so any of the
        // three resolves it with the default qualifier. SimpleScheduler's creator asks for it as
        // ScheduledExecutorService.
        beans.add(ComponentBean.synthetic("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", defaultQualifier, Object.class, ScheduledExecutorService.class, ExecutorService.class, Executor.class));
        beans.add(ComponentBean.synthetic("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4", defaultQualifier, Object.class, DataSourceSupport.class));
        beans.add(ComponentBean.synthetic("io_quarkus_vertx_http_HttpServer_7f423cd22fab98f7d1ad994ff7679b44bf982003", defaultQualifier, Object.class, HttpServer.class));
        beans.add(ComponentBean.synthetic("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", defaultQualifier, Object.class, io.vertx.mutiny.ext.web.Router.class));
        beans.add(ComponentBean.synthetic("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", defaultQualifier, Object.class, Vertx.class));
        // SchedulerContext is the first argument SimpleScheduler's creator resolves. Its provider
        // must be stored under this identifier before the scheduler is created, or
        // ComponentBean.create finds a null function and fails on apply.
        beans.add(ComponentBean.synthetic("io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5", defaultQualifier, Object.class, SchedulerContext.class));
        // SyntheticBeansProcessor.initStatic
        beans.add(ComponentBean.synthetic("jakarta_validation_Validator_cc4ad66a17b1613cb2f3c90cebaea03765ed7c62", defaultQualifier, Object.class, jakarta.validation.Validator.class));
        beans.add(ComponentBean.synthetic("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_fad0020c47d018e35b300d03a74766795764cac4", defaultQualifier, Object.class, ResteasyConfigSupport.class));
        beans.add(ComponentBean.synthetic("io_quarkus_security_runtime_interceptor_SecurityConstrainer_ec7500e1346eec0fcbb23e01b9726e9c807a0fe7", defaultQualifier, Object.class, SecurityConstrainer.class));
        beans.add(ComponentBean.synthetic("io_quarkus_security_spi_runtime_SecurityCheckStorage_8e218ad25c9b826390c6f8810253ca0ed89fa2fc", defaultQualifier, Object.class, SecurityCheckStorage.class));
        // Qualified with @Named, so ComponentBean adds @Default too. This bean answers both a
        // named and an unqualified ValidatorFactory lookup.
        beans.add(ComponentBean.synthetic("org_hibernate_validator_HibernateValidatorFactory_0a13438860acd148012034c1912c5ef4d51b8873", jakarta.enterprise.inject.literal.NamedLiteral.of("quarkus-hibernate-validator-factory"), Object.class, org.hibernate.validator.HibernateValidatorFactory.class, jakarta.validation.ValidatorFactory.class));
        beans.add(ComponentBean.synthetic("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", defaultQualifier, Object.class, JacksonSupport.class));

        // Framework beans of the security, HTTP security, OpenAPI, scheduler, datasource and
        // Flyway extensions
        beans.add(bean("IdentityProviderManager", Singleton.class, c -> new IdentityProviderManagerCreator().ipm(
                (jakarta.enterprise.inject.Instance) Arc.container().select(IdentityProvider.class),
                (jakarta.enterprise.inject.Instance) Arc.container().select(SecurityIdentityAugmentor.class),
                c.getInjectedReference(BlockingSecurityExecutor.class)), IdentityProviderManager.class));
        // Both identity providers here are registered under IdentityProvider. The
        // IdentityProviderManager creator selects all IdentityProvider beans rather than one, so
        // both reach it.
        beans.add(bean("AnonymousIdentityProvider", Singleton.class, c -> new AnonymousIdentityProvider(), IdentityProvider.class, AnonymousIdentityProvider.class));
        beans.add(bean("UsernamePasswordIdentityProvider", Singleton.class, c -> new io.quarkus.runner.stub.UsernamePasswordIdentityProvider(), IdentityProvider.class));
        // Receives ExecutorRecorder::getCurrent as a supplier rather than an executor, so
        // getCurrent runs only when the security executor calls that supplier.
        beans.add(bean("BlockingSecurityExecutor", Singleton.class, c -> BlockingSecurityExecutor.createBlockingExecutor(ExecutorRecorder::getCurrent), BlockingSecurityExecutor.class));
        beans.add(bean("AuthorizationController", Singleton.class, c -> new AuthorizationController(), AuthorizationController.class));
        // Request scoped: each instance is built with its no-argument constructor, and its field
        // identityProviderManager is then set reflectively. It is handed out through a JDK proxy
        // of CurrentIdentityAssociation. Each call on the proxy fetches the active request's
        // instance through target.get() and invokes the method there.
        beans.add(bean("SecurityIdentityAssociation", RequestScoped.class, c -> inject(new SecurityIdentityAssociation(), "identityProviderManager", c.getInjectedReference(IdentityProviderManager.class)), CurrentIdentityAssociation.class)
                .withClientProxy(target -> Proxy.newProxyInstance(Default_ComponentsProvider.class.getClassLoader(), new Class<?>[] { CurrentIdentityAssociation.class }, (proxy, method, args) -> {
                    // target.get() is called on every proxy call, never cached, so one proxy
                    // serves whichever request is active at the time.
                    try {
                        return method.invoke(target.get(), args);
                    } catch (InvocationTargetException e) {
                        // Reflective invocation wraps whatever the target throws in
                        // InvocationTargetException. Rethrowing the cause lets callers see the
                        // original exception, as with a direct call.
                        throw e.getCause();
                    }
                })));
        // CurrentVertxRequest is a class, so its client proxy is an anonymous subclass rather than
        // a JDK proxy. Each overridden method resolves the active request's instance through
        // target.get() and forwards the call to it.
        beans.add(bean("CurrentVertxRequest", RequestScoped.class, c -> new CurrentVertxRequest(), CurrentVertxRequest.class)
                .withClientProxy(target -> new CurrentVertxRequest() {
                    @Override
                    public RoutingContext getCurrent() {
                        return ((CurrentVertxRequest) target.get()).getCurrent();
                    }

                    @Override
                    public CurrentVertxRequest setCurrent(RoutingContext current) {
                        return ((CurrentVertxRequest) target.get()).setCurrent(current);
                    }

                    @Override
                    public CurrentVertxRequest setCurrent(RoutingContext current, Object otherHttpContextObject) {
                        return ((CurrentVertxRequest) target.get()).setCurrent(current, otherHttpContextObject);
                    }

                    @Override
                    public Object getOtherHttpContextObject() {
                        return ((CurrentVertxRequest) target.get()).getOtherHttpContextObject();
                    }

                    @Override
                    public void setOtherHttpContextObject(Object otherHttpContextObject) {
                        ((CurrentVertxRequest) target.get()).setOtherHttpContextObject(otherHttpContextObject);
                    }
                }));
        // construct passes arguments positionally to the first declared constructor, so this list
        // must follow HttpAuthenticator's parameter order exactly. The two events are chosen by
        // payload type through event().
        beans.add(bean("HttpAuthenticator", Singleton.class, c -> construct(HttpAuthenticator.class, c.getInjectedReference(IdentityProviderManager.class),
                event(io.quarkus.security.spi.runtime.AuthenticationFailureEvent.class), event(io.quarkus.security.spi.runtime.AuthenticationSuccessEvent.class),
                Arc.container().beanManager(), httpConfig(), Arc.container().select(IdentityProvider.class), securityEventsEnabled()), HttpAuthenticator.class));
        // HttpAuthorizer receives every HttpSecurityPolicy bean through select.
        // PathMatchingHttpSecurityPolicy, registered next, lists HttpSecurityPolicy among its
        // types and so belongs to that selection.
        beans.add(bean("HttpAuthorizer", Singleton.class, c -> construct(HttpAuthorizer.class, c.getInjectedReference(IdentityProviderManager.class),
                c.getInjectedReference(AuthorizationController.class), Arc.container().select(HttpSecurityPolicy.class),
                c.getInjectedReference(BlockingSecurityExecutor.class), Arc.container().beanManager(),
                event(io.quarkus.security.spi.runtime.AuthorizationFailureEvent.class), event(io.quarkus.security.spi.runtime.AuthorizationSuccessEvent.class),
                securityEventsEnabled()), HttpAuthorizer.class));
        // withBeanClass makes getBeanClass report PathMatchingHttpSecurityPolicy for this bean;
        // every other bean here reports ComponentBean.
        beans.add(bean("PathMatchingHttpSecurityPolicy", Singleton.class, c -> construct(PathMatchingHttpSecurityPolicy.class, httpConfig(),
                config().getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http"), Arc.container().select(HttpSecurityPolicy.class)),
                HttpSecurityPolicy.class, PathMatchingHttpSecurityPolicy.class).withBeanClass(PathMatchingHttpSecurityPolicy.class));
        // Built with its no-argument constructor; inject then sets the current config into its
        // field named config.
        beans.add(bean("OpenApiDocumentService", Singleton.class, c -> inject(new OpenApiDocumentService(), "config", config()), OpenApiDocumentService.class));
        // Uses the ComponentBean constructor rather than bean() because the scheduler needs a
        // destroyer: destroying the bean calls its stop method with no arguments. Its arguments,
        // including eight event channels, go positionally, so their order must match
        // SimpleScheduler's constructor.
        beans.add(new ComponentBean("SimpleScheduler", Singleton.class, c -> construct(SimpleScheduler.class, c.getInjectedReference(SchedulerContext.class),
                config().getConfigMapping(io.quarkus.scheduler.runtime.SchedulerRuntimeConfig.class, "quarkus.scheduler"),
                event(io.quarkus.scheduler.SkippedExecution.class), event(io.quarkus.scheduler.SuccessfulExecution.class),
                event(io.quarkus.scheduler.FailedExecution.class), event(io.quarkus.scheduler.DelayedExecution.class),
                event(io.quarkus.scheduler.SchedulerPaused.class), event(io.quarkus.scheduler.SchedulerResumed.class),
                event(io.quarkus.scheduler.ScheduledJobPaused.class), event(io.quarkus.scheduler.ScheduledJobResumed.class),
                c.getInjectedReference(Vertx.class), config().getConfigMapping(io.quarkus.scheduler.runtime.SchedulerConfig.class, "quarkus.scheduler"),
                Arc.container().select(io.quarkus.scheduler.spi.JobInstrumenter.class), c.getInjectedReference(ScheduledExecutorService.class)),
                scheduler -> invoke(scheduler, "stop"), defaultQualifier, Object.class, Scheduler.class, SimpleScheduler.class));
        beans.add(bean("ThreadContext", Singleton.class, c -> new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider().getAllThreadContext(),
                org.eclipse.microprofile.context.ThreadContext.class, io.smallrye.context.SmallRyeThreadContext.class));
        // The five timer beans are application scoped with no client proxy, so ComponentBean.get
        // returns the application context's instance itself. Their invokers look each one up by
        // class and call action() on it.
        beans.add(bean("StagingSpaceMonitoringTimer", ApplicationScoped.class, c -> new StagingSpaceMonitoringTimer(), StagingSpaceMonitoringTimer.class));
        beans.add(bean("SelfMonitoringTimer", ApplicationScoped.class, c -> new SelfMonitoringTimer(), SelfMonitoringTimer.class));
        beans.add(bean("DBPreviewConnectionHolder", ApplicationScoped.class, c -> new DBPreviewConnectionHolder(), DBPreviewConnectionHolder.class));
        beans.add(bean("AgentLifeTimer", ApplicationScoped.class, c -> new AgentLifeTimer(), AgentLifeTimer.class));
        beans.add(bean("ObjectStoreTimer", ApplicationScoped.class, c -> new ObjectStoreTimer(), ObjectStoreTimer.class));
        // One NarayanaJtaProducers is created while the list is built and captured by the
        // DataSources creator. Its three transaction objects are requested only when DataSources
        // is first created.
        NarayanaJtaProducers jta = new NarayanaJtaProducers();
        beans.add(bean("DataSources", Singleton.class, c -> new DataSources(
                config().getConfigMapping(io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig.class, "quarkus.datasource"),
                config().getConfigMapping(io.quarkus.datasource.runtime.DataSourcesRuntimeConfig.class, "quarkus.datasource"),
                config().getConfigMapping(io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig.class, "quarkus.datasource"),
                config().getConfigMapping(io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig.class, "quarkus.datasource"),
                config().getConfigMapping(io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration.class, "quarkus.transaction-manager"),
                jta.transactionManager(), jta.xaResourceRecoveryRegistry(), jta.transactionSynchronizationRegistry(),
                c.getInjectedReference(AgroalDataSourceSupport.class),
                (jakarta.enterprise.inject.Instance) Arc.container().select(io.agroal.api.AgroalPoolInterceptor.class),
                (jakarta.enterprise.inject.Instance) Arc.container().select(io.quarkus.agroal.runtime.AgroalOpenTelemetryWrapper.class)),
                DataSources.class));
        // Qualified by JdbcDriverLiteral("h2"), not by @Default, so only a lookup naming that
        // driver finds it. With a null destroyer, destroy only releases the creational context.
        beans.add(new ComponentBean("H2AgroalConnectionConfigurer", Singleton.class, c -> new io.quarkus.jdbc.h2.runtime.H2AgroalConnectionConfigurer(),
                null, new io.quarkus.agroal.runtime.JdbcDriver.JdbcDriverLiteral("h2"), Object.class, io.quarkus.agroal.runtime.AgroalConnectionConfigurer.class));
        // listAll runs when the producer is created, so it sees the customizer beans the container
        // holds at that moment.
        beans.add(bean("FlywayContainerProducer", Singleton.class, c -> new FlywayContainerProducer(
                config().getConfigMapping(io.quarkus.flyway.runtime.FlywayRuntimeConfig.class, "quarkus.flyway"),
                config().getConfigMapping(io.quarkus.flyway.runtime.FlywayBuildTimeConfig.class, "quarkus.flyway"),
                (List) Arc.container().listAll(io.quarkus.flyway.FlywayConfigurationCustomizer.class)), FlywayContainerProducer.class));

        List<InjectableObserverMethod<?>> observers = new ArrayList<>();
        // SimpleScheduler starts its timers on StartupEvent
        observers.add(new InjectableObserverMethod<StartupEvent>() {
            @Override
            public String getDeclaringBeanIdentifier() {
                // Must equal the identifier given to the SimpleScheduler ComponentBean above.
                return "SimpleScheduler";
            }

            @Override
            public Class<?> getBeanClass() {
                return SimpleScheduler.class;
            }

            @Override
            public Type getObservedType() {
                // The container matches fired events against this type, so only StartupEvent
                // reaches notify.
                return StartupEvent.class;
            }

            @Override
            public void notify(jakarta.enterprise.inject.spi.EventContext<StartupEvent> eventContext) {
                // invoke picks start by name and one parameter, passing the StartupEvent as that
                // argument. Resolving the bean here creates the scheduler if nothing has asked for
                // it earlier.
                invoke(Arc.container().instance(SimpleScheduler.class).get(), "start", eventContext.getEvent());
            }
        });

        // Names of the annotation types the container treats as qualifiers. The two preview
        // qualifier types are reached through their instances' annotationType(). Set.of throws
        // IllegalArgumentException on a duplicate name, so two entries naming the same type would
        // stop the start.
        Set<String> qualifiers = Set.of(jakarta.enterprise.inject.Any.class.getName(), Default.class.getName(),
                jakarta.inject.Named.class.getName(), jakarta.enterprise.context.Initialized.class.getName(),
                jakarta.enterprise.context.BeforeDestroyed.class.getName(), jakarta.enterprise.context.Destroyed.class.getName(),
                BossEventLoopGroup.class.getName(), MainEventLoopGroup.class.getName(), VirtualThreads.class.getName(),
                CommandLineArguments.class.getName(), io.quarkus.agroal.runtime.JdbcDriver.class.getName(), preview.annotationType().getName(),
                FlywayContainerUtil.getFlywayContainerQualifier("preview").annotationType().getName());
        // Only ApplicationScoped and RequestScoped get instance storage here; singleton beans get
        // none from this map.
        Map<Class<? extends Annotation>, java.util.function.Supplier<io.quarkus.arc.impl.ContextInstances>> contextInstances = new HashMap<>();
        contextInstances.put(ApplicationScoped.class, ComputingCacheContextInstances::new);
        contextInstances.put(RequestScoped.class, ComputingCacheContextInstances::new);
        // Every other collection of Components is passed empty.
        return new Components(beans, observers, List.of(), Set.of(), Map.of(), Collections::emptyList, Map.of(), qualifiers,
                contextInstances);
    }

    /**
     * Puts Object first and copies the given types after it. For example, bean(id, scope, c,
     * A.class, B.class) yields {Object, A, B}. Each bean from here has the qualifiers {Default,
     * Any} and no destroyer. ComponentBean builds its types with Set.of, so passing Object.class,
     * or one type twice, throws IllegalArgumentException.
     */
    private static ComponentBean bean(String identifier, Class<? extends Annotation> scope,
            Function<io.quarkus.arc.SyntheticCreationalContext<?>, ?> creator, Type... types) {
        Type[] all = new Type[types.length + 1];
        all[0] = Object.class;
        System.arraycopy(types, 0, all, 1, types.length);
        return new ComponentBean(identifier, scope, creator, null, Default.Literal.INSTANCE, all);
    }

    /**
     * getConfigMapping is a SmallRyeConfig method, hence the cast; a config of another class would
     * throw ClassCastException here.
     */
    private static SmallRyeConfig config() {
        return (SmallRyeConfig) ConfigProvider.getConfig();
    }

    /**
     * Each call asks the config for the quarkus.http mapping again, and every creator using it
     * calls it at its own creation.
     */
    private static VertxHttpConfig httpConfig() {
        return config().getConfigMapping(VertxHttpConfig.class, "quarkus.http");
    }

    /**
     * HttpAuthenticator and HttpAuthorizer both take this flag as their last constructor argument.
     */
    private static boolean securityEventsEnabled() {
        return config().getConfigMapping(io.quarkus.security.runtime.SecurityConfig.class, "quarkus.security").events().enabled();
    }

    /**
     * Narrows the container's Event to the given payload type. The raw cast lets constructors that
     * expect a typed Event receive it.
     */
    private static Event<Object> event(Class<?> type) {
        return (Event) Arc.container().beanManager().getEvent().select(type);
    }

    /**
     * Calls the sole constructor of a class whose constructor the generated bean, in the
     * class's own package, would call directly.
     */
    private static <T> T construct(Class<T> type, Object... args) {
        try {
            // getDeclaredConstructors returns constructors in no fixed order, so index 0 is
            // reliable only for a class with a single declared constructor.
            Constructor<?> constructor = type.getDeclaredConstructors()[0];
            // Lets a non-public constructor be called from outside its package.
            constructor.setAccessible(true);
            // Exceptions thrown by the constructor arrive as InvocationTargetException and become
            // IllegalStateException. A wrong argument count or type raises
            // IllegalArgumentException, which is not a ReflectiveOperationException and passes
            // through unwrapped.
            return type.cast(constructor.newInstance(args));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }

    private static <T> T inject(T instance, String field, Object value) {
        try {
            // getDeclaredField searches only the instance's own runtime class. A field declared in
            // a superclass gives NoSuchFieldException, which becomes IllegalStateException.
            Field target = instance.getClass().getDeclaredField(field);
            target.setAccessible(true);
            target.set(instance, value);
            return instance;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inject " + field, e);
        }
    }

    private static void invoke(Object instance, String name, Object... args) {
        try {
            // Searches only methods declared on the runtime class itself and compares name and
            // parameter count, not types. Among overloads with the same count, the first in
            // getDeclaredMethods order is called.
            for (Method method : instance.getClass().getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    method.setAccessible(true);
                    method.invoke(instance, args);
                    return;
                }
            }
            // Thrown inside the try, so a missing method is also reported as
            // IllegalStateException, as is any exception the called method throws.
            throw new NoSuchMethodException(name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot call " + name, e);
        }
    }

    /**
     * Qualifier instance for the command line arguments bean. AnnotationLiteral supplies
     * annotationType(), equals and hashCode for it.
     */
    @SuppressWarnings("all")
    static final class CommandLineArgumentsLiteral extends jakarta.enterprise.util.AnnotationLiteral<CommandLineArguments>
            implements CommandLineArguments {
    }
}
