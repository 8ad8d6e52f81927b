package eu.storware.cloudserver.timer;

import org.jboss.logging.Logger;

/**
 * The timer that SchedulerProcessor.build schedules every 10s. Only its action is known here:
 * it logs that it fired.
 */
public class StagingSpaceMonitoringTimer {
    private static final Logger LOG = Logger.getLogger(StagingSpaceMonitoringTimer.class);

    public void action() {
        LOG.info("StagingSpaceMonitoringTimer fired");
    }
}
