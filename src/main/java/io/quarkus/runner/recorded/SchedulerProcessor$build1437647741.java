/*
 * Builds the scheduler's startup state. It reads the quarkus.scheduler configuration mapping and
 * describes five scheduled methods, each an action method on its own declaring class with exactly
 * one schedule. It then hands that list to SchedulerRecorder.createContext and stores the
 * resulting context in the StartupContext under "proxykey152", where tasks that run later can read
 * it. deploy sets the step name and then runs deploy_0 with an empty array that deploy_0 never
 * reads. Any throwable from config lookup, class loading or the recorder is rethrown unchecked.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral;
import io.quarkus.scheduler.common.runtime.MutableScheduledMethod;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.scheduler.runtime.SchedulerRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.eclipse.microprofile.config.ConfigProvider;

public class SchedulerProcessor$build1437647741 implements StartupTask {

    public SchedulerProcessor$build1437647741() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        // The step name is set on the context before deploy_0 starts, so it is already in place
        // for the whole of this task's work.
        startupContext.setCurrentBuildStepName("SchedulerProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    public void deploy_0(StartupContext startupContext, Object[] objectArray) {
        try {
            // The cast to SmallRyeConfig is needed because getConfigMapping is not on the plain
            // MicroProfile Config interface; the prefix "quarkus.scheduler" selects which
            // properties fill SchedulerConfig.
            Object configMapping = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(SchedulerConfig.class, "quarkus.scheduler");
            SchedulerRecorder schedulerRecorder = new SchedulerRecorder((SchedulerConfig) configMapping);
            // Capacity 5 matches the five methods added below; adding more entries only makes the
            // list grow.
            ArrayList scheduledMethods = new ArrayList(5);
            // Each entry names the declaring class, the invoker class used to call the method, and
            // the method name. It then gets its own schedule list before it is added to
            // scheduledMethods.
            MutableScheduledMethod mutableScheduledMethod = new MutableScheduledMethod();
            mutableScheduledMethod.setDeclaringClassName("eu.storware.cloudserver.timer.StagingSpaceMonitoringTimer");
            mutableScheduledMethod.setInvokerClassName("eu.storware.cloudserver.timer.StagingSpaceMonitoringTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            mutableScheduledMethod.setMethodName("action");
            ArrayList schedules = new ArrayList(1);
            // SKIP skips a run while the previous run of the same method is still going; the
            // entries that use PROCEED let runs overlap.
            Scheduled.ConcurrentExecution execution = Scheduled.ConcurrentExecution.SKIP;
            TimeUnit unit = TimeUnit.MINUTES;
            // Passing false for initialize resolves Scheduled$Never through the thread's context
            // class loader without running its static initializer; a ClassNotFoundException here
            // ends in the catch below.
            Class neverClass = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, Thread.currentThread().getContextClassLoader());
            // Across the five literals only the concurrency mode, the name string and the paired
            // timing strings change: "10s" here, then "30m", "1m", "10m" and "1s" for the later
            // entries, while the other arguments repeat.
            Scheduled_Proxy_AnnotationLiteral literal = new Scheduled_Proxy_AnnotationLiteral(execution, "", 0, unit, "10s", "10s", Scheduled.AUTO, "", "StagingSpaceMonitoringTimer", "", neverClass, Scheduled.DEFAULT_TIMEZONE);
            schedules.add(literal);
            mutableScheduledMethod.setSchedules(schedules);
            scheduledMethods.add(mutableScheduledMethod);
            MutableScheduledMethod mutableScheduledMethod1 = new MutableScheduledMethod();
            mutableScheduledMethod1.setDeclaringClassName("eu.storware.cloudserver.timer.SelfMonitoringTimer");
            mutableScheduledMethod1.setInvokerClassName("eu.storware.cloudserver.timer.SelfMonitoringTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            mutableScheduledMethod1.setMethodName("action");
            ArrayList schedules1 = new ArrayList(1);
            // The execution, unit, neverClass and literal locals are reused, but each literal is a
            // new object, so every method keeps its own schedule list.
            execution = Scheduled.ConcurrentExecution.PROCEED;
            unit = TimeUnit.MINUTES;
            neverClass = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, Thread.currentThread().getContextClassLoader());
            literal = new Scheduled_Proxy_AnnotationLiteral(execution, "", 0, unit, "30m", "30m", Scheduled.AUTO, "", "SelfMonitoringTimer", "", neverClass, Scheduled.DEFAULT_TIMEZONE);
            schedules1.add(literal);
            mutableScheduledMethod1.setSchedules(schedules1);
            scheduledMethods.add(mutableScheduledMethod1);
            MutableScheduledMethod mutableScheduledMethod2 = new MutableScheduledMethod();
            mutableScheduledMethod2.setDeclaringClassName("eu.storware.cloudserver.db.DBPreviewConnectionHolder");
            mutableScheduledMethod2.setInvokerClassName("eu.storware.cloudserver.db.DBPreviewConnectionHolder_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            mutableScheduledMethod2.setMethodName("action");
            ArrayList schedules2 = new ArrayList(1);
            execution = Scheduled.ConcurrentExecution.SKIP;
            unit = TimeUnit.MINUTES;
            neverClass = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, Thread.currentThread().getContextClassLoader());
            // The name string here is "DBConnectionHolder", which is not the same text as the
            // declaring class name DBPreviewConnectionHolder.
            literal = new Scheduled_Proxy_AnnotationLiteral(execution, "", 0, unit, "1m", "1m", Scheduled.AUTO, "", "DBConnectionHolder", "", neverClass, Scheduled.DEFAULT_TIMEZONE);
            schedules2.add(literal);
            mutableScheduledMethod2.setSchedules(schedules2);
            scheduledMethods.add(mutableScheduledMethod2);
            MutableScheduledMethod mutableScheduledMethod3 = new MutableScheduledMethod();
            mutableScheduledMethod3.setDeclaringClassName("eu.storware.cloudserver.timer.AgentLifeTimer");
            mutableScheduledMethod3.setInvokerClassName("eu.storware.cloudserver.timer.AgentLifeTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            mutableScheduledMethod3.setMethodName("action");
            ArrayList schedules3 = new ArrayList(1);
            execution = Scheduled.ConcurrentExecution.PROCEED;
            unit = TimeUnit.MINUTES;
            neverClass = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, Thread.currentThread().getContextClassLoader());
            literal = new Scheduled_Proxy_AnnotationLiteral(execution, "", 0, unit, "10m", "10m", Scheduled.AUTO, "", "AgentLifeTimer", "", neverClass, Scheduled.DEFAULT_TIMEZONE);
            schedules3.add(literal);
            mutableScheduledMethod3.setSchedules(schedules3);
            scheduledMethods.add(mutableScheduledMethod3);
            MutableScheduledMethod mutableScheduledMethod4 = new MutableScheduledMethod();
            mutableScheduledMethod4.setDeclaringClassName("eu.storware.cloudserver.timer.ObjectStoreTimer");
            mutableScheduledMethod4.setInvokerClassName("eu.storware.cloudserver.timer.ObjectStoreTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            mutableScheduledMethod4.setMethodName("action");
            ArrayList schedules4 = new ArrayList(1);
            execution = Scheduled.ConcurrentExecution.SKIP;
            unit = TimeUnit.MINUTES;
            neverClass = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, Thread.currentThread().getContextClassLoader());
            literal = new Scheduled_Proxy_AnnotationLiteral(execution, "", 0, unit, "1s", "1s", Scheduled.AUTO, "", "ObjectStoreTimer", "", neverClass, Scheduled.DEFAULT_TIMEZONE);
            schedules4.add(literal);
            mutableScheduledMethod4.setSchedules(schedules4);
            scheduledMethods.add(mutableScheduledMethod4);
            // The list is complete only here, after all five adds; createContext builds the
            // context from it, and the result is stored under "proxykey152" for later tasks.
            startupContext.putValue("proxykey152", schedulerRecorder.createContext(scheduledMethods, false, Scheduled.SIMPLE));
        } catch (Throwable throwable) {
            // $sneakyThrow0 never returns normally; the throw keyword only makes the catch block
            // end abruptly as far as Java's flow rules are concerned.
            throw $sneakyThrow0(throwable);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException $sneakyThrow0(Throwable throwable) throws T {
        // The cast to the type parameter T is unchecked and erased, so no ClassCastException
        // occurs and the original throwable, checked or not, propagates unchanged.
        throw (T) throwable;
    }
}
