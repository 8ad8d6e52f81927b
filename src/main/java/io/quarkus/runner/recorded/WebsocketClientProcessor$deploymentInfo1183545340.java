package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Builds the WebSocket deployment info (proxykey195), with no endpoints, and the server container
 * (proxykey197) from the factory under proxykey77 and the BeanContainer under proxykey5.
 */
public class WebsocketClientProcessor$deploymentInfo1183545340 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("WebsocketClientProcessor.deploymentInfo");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        try {
            io.quarkus.websockets.client.runtime.WebsocketCoreRecorder recorder = new io.quarkus.websockets.client.runtime.WebsocketCoreRecorder();
            // 65536 is the default maximum frame size; endpoints are not dispatched to a worker.
            context.putValue("proxykey195", recorder.createDeploymentInfo(new java.util.HashSet(), new java.util.HashSet(), new java.util.HashSet(), 65536, false));
            context.putValue("proxykey197", recorder.createServerContainer(((io.quarkus.arc.runtime.BeanContainer)context.getValue("proxykey5")), ((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey195")), ((io.quarkus.websockets.client.runtime.ServerWebSocketContainerFactory)context.getValue("proxykey77"))));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{
        };
    }
    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T { throw (T)t; }
}
