package eu.storware.cloudserver.timer;

import org.jboss.logging.Logger;

/**
 * The timer that SchedulerProcessor.build schedules every 10m. Only its action is known here:
 * it logs that it fired.
 */
public class AgentLifeTimer {
    private static final Logger LOG = Logger.getLogger(AgentLifeTimer.class);

    public void action() {
        LOG.info("AgentLifeTimer fired");
    }
}
