/*
 * Reads the locales mapping under the "quarkus" prefix and the validator build-time mapping under
 * "quarkus.hibernate-validator", then passes both to one HibernateValidatorRecorder. The recorder
 * stores three values for bean tasks that run later. The validator function finds its factory by
 * name at run time, so this task only stores the creation functions, and
 * HibernateValidatorProcessor.initValidatorFactory has to run later to connect them.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Publishes the ResteasyConfigSupport supplier (proxykey82) and the creation functions of the
 * HibernateValidatorFactory (proxykey143) and of the Validator (proxykey144), which asks for the
 * factory by its bean name. No class carries constraints.
 */
public class HibernateValidatorProcessor$build1797385914 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        // The locales mapping sits under the bare "quarkus" prefix, unlike the validator mapping
        // that follows.
        java.lang.Object localesConfig = ((io.smallrye.config.SmallRyeConfig)(org.eclipse.microprofile.config.ConfigProvider.getConfig())).getConfigMapping(io.quarkus.runtime.LocalesBuildTimeConfig.class, "quarkus");
        java.lang.Object validatorConfig = ((io.smallrye.config.SmallRyeConfig)(org.eclipse.microprofile.config.ConfigProvider.getConfig())).getConfigMapping(io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig.class, "quarkus.hibernate-validator");
        io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder recorder = new io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder();
        // The supplier is created with false.
        context.putValue("proxykey82", recorder.resteasyConfigSupportSupplier(false));
        // The three empty HashSets and Optional.empty() leave the factory with no classes or
        // extras to register, which matches the note that no class carries constraints.
        context.putValue("proxykey143", recorder.hibernateValidatorFactory(new java.util.HashSet(), new java.util.HashSet(), new java.util.HashSet(), false, java.util.Optional.empty(), ((io.quarkus.runtime.LocalesBuildTimeConfig)localesConfig), ((io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig)validatorConfig)));
        // This string must match the name under which the factory bean is registered, or the
        // lookup fails.
        context.putValue("proxykey144", recorder.hibernateValidator("quarkus-hibernate-validator-factory"));
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{
        };
    }
}
