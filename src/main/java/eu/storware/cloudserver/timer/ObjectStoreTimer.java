package eu.storware.cloudserver.timer;

import org.jboss.logging.Logger;

/**
 * The timer that SchedulerProcessor.build schedules every 1s. Only its action is known here:
 * it logs that it fired.
 */
public class ObjectStoreTimer {
    private static final Logger LOG = Logger.getLogger(ObjectStoreTimer.class);

    public void action() {
        LOG.info("ObjectStoreTimer fired");
    }
}
