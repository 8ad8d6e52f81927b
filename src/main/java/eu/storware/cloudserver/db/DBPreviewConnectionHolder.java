package eu.storware.cloudserver.db;

import org.jboss.logging.Logger;

/**
 * The timer that SchedulerProcessor.build schedules every 1m. Only its action is known here:
 * it logs that it fired.
 */
public class DBPreviewConnectionHolder {
    private static final Logger LOG = Logger.getLogger(DBPreviewConnectionHolder.class);

    public void action() {
        LOG.info("DBPreviewConnectionHolder fired");
    }
}
