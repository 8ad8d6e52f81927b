/*
 * Passes the HttpServer class to ValueRegistryRecorder.runtimeInfo and stores the result under
 * proxykey79. SyntheticBeansProcessor.initRuntime later wraps that value into the HttpServer bean.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ValueRegistryProcessor$runtimeInfo1469417849 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ValueRegistryProcessor.runtimeInfo");
        deploy_0(context, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        try {
            java.lang.Object valueRegistry = context.getValue("io.quarkus.value.registry.ValueRegistry");
            io.quarkus.runtime.RuntimeValue valueRegistryValue = new io.quarkus.runtime.RuntimeValue(valueRegistry);
            io.quarkus.arc.runtime.ValueRegistryRecorder recorder = new io.quarkus.arc.runtime.ValueRegistryRecorder(valueRegistryValue);
            // Class.forName with initialize set to true loads the class through the thread context
            // class loader and runs its static initializers. It can throw the checked
            // ClassNotFoundException, which is why the body sits in a try.
            java.lang.Object runtimeInfo = recorder.runtimeInfo(java.lang.Class.forName("io.quarkus.vertx.http.HttpServer", true, java.lang.Thread.currentThread().getContextClassLoader()));
            context.putValue("proxykey79", runtimeInfo);
        } catch (Throwable undeclared) {
            // rethrow$ never returns normally, so this throw only satisfies the compiler. The
            // caught Throwable propagates unchanged, not wrapped.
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
