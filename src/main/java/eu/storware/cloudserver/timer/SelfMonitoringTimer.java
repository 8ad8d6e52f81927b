package eu.storware.cloudserver.timer;

import org.jboss.logging.Logger;

/**
 * The timer that SchedulerProcessor.build schedules every 30m. Only its action is known here:
 * it logs that it fired.
 */
public class SelfMonitoringTimer {
    private static final Logger LOG = Logger.getLogger(SelfMonitoringTimer.class);

    public void action() {
        LOG.info("SelfMonitoringTimer fired");
    }
}
