// Stand-in for the GMS Tasks.forException helper.
package taskutil;

import mlerror.ModelException;

import tasks.PendingTask;

public final class TaskResults {
    /**
     * Unlike Tasks.forException, takes a message.
     */
    public static PendingTask failed(String message) {
        PendingTask task = new PendingTask();
        task.fail(new ModelException(message));
        return task;
    }
}
