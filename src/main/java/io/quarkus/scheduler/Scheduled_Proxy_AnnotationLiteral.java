/*
 * Holds one value per Scheduled member in final fields set once by the constructor, and each
 * member method returns its field unchanged. Extending AnnotationLiteral supplies annotationType,
 * equals and hashCode by member values. As a result, two literals with equal members compare equal
 * to each other and to a real Scheduled annotation with the same members.
 */
package io.quarkus.scheduler;

import java.util.concurrent.TimeUnit;

import jakarta.enterprise.util.AnnotationLiteral;

/**
 * Annotation literal of {@link Scheduled}, as a Quarkus build generates it. The constructor takes
 * the annotation members in alphabetical order.
 */
public class Scheduled_Proxy_AnnotationLiteral extends AnnotationLiteral<Scheduled> implements Scheduled {
    private final Scheduled.ConcurrentExecution concurrentExecution;
    private final String cron;
    private final long delay;
    private final TimeUnit delayUnit;
    private final String delayed;
    private final String every;
    private final String executeWith;
    private final String executionMaxDelay;
    private final String identity;
    private final String overdueGracePeriod;
    private final Class<? extends Scheduled.SkipPredicate> skipExecutionIf;
    private final String timeZone;

    /**
     * Six String parameters run in a row, from delayed to overdueGracePeriod, with only identity
     * after executionMaxDelay breaking nothing. Swapping two of them still compiles and silently
     * stores a value under the wrong member, so callers must keep this alphabetical order.
     */
    public Scheduled_Proxy_AnnotationLiteral(Scheduled.ConcurrentExecution concurrentExecution, String cron, long delay,
            TimeUnit delayUnit, String delayed, String every, String executeWith, String executionMaxDelay, String identity,
            String overdueGracePeriod, Class<? extends Scheduled.SkipPredicate> skipExecutionIf, String timeZone) {
        // Each value is stored as given, with no null or range check.
        this.concurrentExecution = concurrentExecution;
        this.cron = cron;
        this.delay = delay;
        this.delayUnit = delayUnit;
        this.delayed = delayed;
        this.every = every;
        this.executeWith = executeWith;
        this.executionMaxDelay = executionMaxDelay;
        this.identity = identity;
        this.overdueGracePeriod = overdueGracePeriod;
        this.skipExecutionIf = skipExecutionIf;
        this.timeZone = timeZone;
    }

    public Scheduled.ConcurrentExecution concurrentExecution() {
        return concurrentExecution;
    }

    public String cron() {
        return cron;
    }

    public long delay() {
        return delay;
    }

    public TimeUnit delayUnit() {
        return delayUnit;
    }

    public String delayed() {
        return delayed;
    }

    public String every() {
        return every;
    }

    public String executeWith() {
        return executeWith;
    }

    public String executionMaxDelay() {
        return executionMaxDelay;
    }

    public String identity() {
        return identity;
    }

    public String overdueGracePeriod() {
        return overdueGracePeriod;
    }

    public Class<? extends Scheduled.SkipPredicate> skipExecutionIf() {
        return skipExecutionIf;
    }

    public String timeZone() {
        return timeZone;
    }
}
