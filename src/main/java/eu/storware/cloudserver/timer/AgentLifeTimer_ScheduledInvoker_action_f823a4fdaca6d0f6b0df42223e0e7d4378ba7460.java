package eu.storware.cloudserver.timer;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

import io.quarkus.arc.Arc;
import io.quarkus.scheduler.ScheduledExecution;
import io.quarkus.scheduler.common.runtime.DefaultInvoker;

/**
 * The invoker that the scheduler loads by name for AgentLifeTimer.action(): it calls the action on the
 * container's AgentLifeTimer bean.
 */
public class AgentLifeTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460 extends DefaultInvoker {
    @Override
    protected CompletionStage<Void> invokeBean(ScheduledExecution execution) {
        Arc.container().instance(AgentLifeTimer.class).get().action();
        return CompletableFuture.completedStage(null);
    }
}
