/*
 * Counts log records from the ObjectStoreTimer logger through a handler attached before startup.
 * The test then starts the application and reads every scheduled trigger from the Scheduler bean.
 * It turns each trigger's next fire time into whole seconds after the test began and asserts the
 * exact set of five trigger ids and their minimum first delays. After a 3.5 second wait it expects
 * at least two ObjectStoreTimer records, and no previous fire time yet for
 * StagingSpaceMonitoringTimer.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.time.Instant;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;

import io.quarkus.arc.Arc;
import io.quarkus.scheduler.Scheduler;
import io.quarkus.scheduler.Trigger;

class SchedulerTest {

    @Test
    void theFiveTimersAreScheduledAndFire() throws Exception {
        AtomicInteger objectStoreRuns = new AtomicInteger();
        // The handler is added before start so that records from the earliest runs are counted.
        // Each record reaching publish adds one, so the counter counts log records rather than
        // calls to the timer.
        Logger.getLogger("eu.storware.cloudserver.timer.ObjectStoreTimer").addHandler(new Handler() {
            public void publish(LogRecord record) {
                objectStoreRuns.incrementAndGet();
            }

            public void flush() {
            }

            public void close() {
            }
        });
        // The instant is taken before startup. Duration.toSeconds truncates, so a gap of 9.9
        // seconds counts as 9.
        Instant started = Instant.now();
        ApplicationImpl application = Started.start();
        try {
            Scheduler scheduler = Arc.container().instance(Scheduler.class).get();
            assertTrue(scheduler.isRunning());
            // A TreeMap sorts the ids, so the keySet string below has a fixed alphabetical order.
            Map<String, Long> firstFireAfter = new TreeMap<>();
            for (Trigger trigger : scheduler.getScheduledJobs()) {
                firstFireAfter.put(trigger.getId(), Duration.between(started, trigger.getNextFireTime()).toSeconds());
            }
            assertEquals("[AgentLifeTimer, DBConnectionHolder, ObjectStoreTimer, SelfMonitoringTimer, StagingSpaceMonitoringTimer]",
                    firstFireAfter.keySet().toString());
            // each timer is delayed by its own interval before it first fires
            assertTrue(firstFireAfter.get("StagingSpaceMonitoringTimer") >= 9 && firstFireAfter.get("DBConnectionHolder") >= 59
                    && firstFireAfter.get("AgentLifeTimer") >= 599 && firstFireAfter.get("SelfMonitoringTimer") >= 1799, firstFireAfter.toString());
            Thread.sleep(3500);
            assertTrue(objectStoreRuns.get() >= 2, "ObjectStoreTimer ran " + objectStoreRuns.get() + " times");
            // A null previous fire time means StagingSpaceMonitoringTimer has not yet fired within
            // the 3.5 seconds, as its first delay of at least 9 seconds requires.
            assertEquals(null, scheduler.getScheduledJob("StagingSpaceMonitoringTimer").getPreviousFireTime());
        } finally {
            application.stop();
        }
    }
}
