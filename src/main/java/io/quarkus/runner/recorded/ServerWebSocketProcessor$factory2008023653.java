/*
 * Creates the WebSocket server factory with a new WebsocketServerRecorder and stores it under
 * "proxykey77"; deploy sets the step name first and passes an empty array that deploy_0 ignores.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.runtime.WebsocketServerRecorder;

public class ServerWebSocketProcessor$factory2008023653 implements StartupTask {

    public ServerWebSocketProcessor$factory2008023653() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ServerWebSocketProcessor.factory");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    public void deploy_0(StartupContext startupContext, Object[] objectArray) {
        startupContext.putValue("proxykey77", new WebsocketServerRecorder().createFactory());
    }
}
