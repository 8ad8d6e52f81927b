package eu.storware.cloudserver.controller;

/**
 * Stands in the tests for the controller whose method the security check storage names.
 */
public class TaskController {
    public String allFinished() {
        return "finished";
    }
}
