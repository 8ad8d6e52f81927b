/*
 * Builds the WebSocket server handler from two values that earlier tasks stored: the deployment
 * info under "proxykey195" and the server container under "proxykey197". The handler returned by
 * createHandler is stored under "proxykey204" for later tasks. deploy sets the step name first and
 * passes an empty array that deploy_0 does not read.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.runtime.WebsocketServerRecorder;

public class ServerWebSocketProcessor$deploy340955602 implements StartupTask {

    public ServerWebSocketProcessor$deploy340955602() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ServerWebSocketProcessor.deploy");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    public void deploy_0(StartupContext startupContext, Object[] objectArray) {
        try {
            WebsocketServerRecorder websocketServerRecorder = new WebsocketServerRecorder();
            RuntimeValue deploymentInfo = (RuntimeValue) startupContext.getValue("proxykey195");
            RuntimeValue serverContainer = (RuntimeValue) startupContext.getValue("proxykey197");
            startupContext.putValue("proxykey204", websocketServerRecorder.createHandler(deploymentInfo, serverContainer));
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, leaves deploy_0 unwrapped through
            // $sneakyThrow0, so callers see the original exception type.
            throw $sneakyThrow0(throwable);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException $sneakyThrow0(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
