/*
 * Reads the ValueRegistry object from the StartupContext, hands it to ValueRegistryRecorder and
 * stores what valueRegistry() returns under proxykey75. SyntheticBeansProcessor.initRuntime wraps
 * that value into the ValueRegistry bean.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ValueRegistryProcessor$valueRegistry295811999 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ValueRegistryProcessor.valueRegistry");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        // The key is the class name, not a proxy key, and ValueRegistryProcessor.runtimeInfo reads
        // the same entry.
        java.lang.Object valueRegistry = context.getValue("io.quarkus.value.registry.ValueRegistry");
        io.quarkus.runtime.RuntimeValue valueRegistryValue = new io.quarkus.runtime.RuntimeValue(valueRegistry);
        io.quarkus.arc.runtime.ValueRegistryRecorder recorder = new io.quarkus.arc.runtime.ValueRegistryRecorder(valueRegistryValue);
        java.lang.Object registrySupplier = recorder.valueRegistry();
        context.putValue("proxykey75", registrySupplier);
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{
        };
    }
}
