/*
 * Registers the static-init synthetic beans of the ArC container from values that earlier startup
 * steps left in the StartupContext. Four stored values are wrapped through
 * ArcRecorder.createFunction and saved under new proxy keys. Six objects are then collected into a
 * bean-key map and passed, together with an active-check map, to initStaticSupplierBeans.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        ArcRecorder recorder = new ArcRecorder();
        // Each wrapped result is stored back so the map below can read it under the new key. For
        // example, proxykey82 becomes proxykey157, the ResteasyConfigSupport bean, and proxykey43
        // becomes proxykey160, the SecurityConstrainer bean.
        context.putValue("proxykey157", recorder.createFunction(((java.util.function.Supplier)(context.getValue("proxykey82")))));
        context.putValue("proxykey160", recorder.createFunction(((java.util.function.Supplier)(context.getValue("proxykey43")))));
        context.putValue("proxykey162", recorder.createFunction(((java.util.function.Supplier)(context.getValue("proxykey36")))));
        // proxykey134 is passed uncast, so the Object-typed createFunction overload handles it.
        // The three lines above cast to Supplier and fail with a ClassCastException if the stored
        // value is not one.
        context.putValue("proxykey164", recorder.createFunction(context.getValue("proxykey134")));
    
        java.util.Map staticBeans = new java.util.HashMap();
        // The Validator and HibernateValidatorFactory beans, read from proxykey144 and
        // proxykey143, are stored as read, without a createFunction wrap.
        java.lang.Object validator = context.getValue("proxykey144");
        staticBeans.put("jakarta_validation_Validator_cc4ad66a17b1613cb2f3c90cebaea03765ed7c62", validator);
        java.lang.Object resteasyConfigSupport = context.getValue("proxykey157");
        staticBeans.put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_fad0020c47d018e35b300d03a74766795764cac4", resteasyConfigSupport);
        java.lang.Object securityConstrainer = context.getValue("proxykey160");
        staticBeans.put("io_quarkus_security_runtime_interceptor_SecurityConstrainer_ec7500e1346eec0fcbb23e01b9726e9c807a0fe7", securityConstrainer);
        java.lang.Object securityCheckStorage = context.getValue("proxykey164");
        staticBeans.put("io_quarkus_security_spi_runtime_SecurityCheckStorage_8e218ad25c9b826390c6f8810253ca0ed89fa2fc", securityCheckStorage);
        java.lang.Object validatorFactory = context.getValue("proxykey143");
        staticBeans.put("org_hibernate_validator_HibernateValidatorFactory_0a13438860acd148012034c1912c5ef4d51b8873", validatorFactory);
        java.lang.Object jacksonSupport = context.getValue("proxykey162");
        staticBeans.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", jacksonSupport);
    
        // Left empty because no static bean here has an active check.
        java.util.Map staticActiveChecks = new java.util.HashMap();
        recorder.initStaticSupplierBeans(staticBeans, staticActiveChecks);
    
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{
        };
    }
}
