/*
 * Configures shutdown handling. It reads the quarkus.shutdown configuration mapping, wraps it in a
 * RuntimeValue for the ShutdownRecorder constructor, and passes the recorder two listeners that
 * earlier tasks stored. Unlike most tasks here, it puts nothing back into the startup context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;

import org.eclipse.microprofile.config.ConfigProvider;

public class ShutdownListenerBuildStep$setupShutdown1533204416 implements StartupTask {

    public ShutdownListenerBuildStep$setupShutdown1533204416() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    public void deploy_0(StartupContext startupContext, Object[] objectArray) {
        Object configMapping = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue configValue = new RuntimeValue(configMapping);
        ShutdownRecorder shutdownRecorder = new ShutdownRecorder(configValue);
        // Listeners are added in a fixed order, "proxykey8" then "proxykey211"; capacity 2 matches
        // the two adds.
        ArrayList listeners = new ArrayList(2);
        Object listener = startupContext.getValue("proxykey8");
        listeners.add(listener);
        listener = startupContext.getValue("proxykey211");
        listeners.add(listener);
        // setListeners is called only after both listeners are in the list.
        shutdownRecorder.setListeners(listeners, false);
    }
}
