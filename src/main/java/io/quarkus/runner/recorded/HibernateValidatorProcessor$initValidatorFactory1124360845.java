package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Hands the HibernateValidatorFactory bean to the Validator bean. The factory is a static
 * synthetic bean, so SyntheticBeansProcessor.initStatic must have run.
 */
public class HibernateValidatorProcessor$initValidatorFactory1124360845 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.initValidatorFactory");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        new io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder().hibernateValidatorFactoryInit(((io.quarkus.arc.runtime.BeanContainer)context.getValue("proxykey5")));
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{
        };
    }
}
