// Stand-in for the GMS Continuation: turns a finished task into the next task's result.
package tasks;

public interface Continuation {
    Object then(PendingTask task) throws Exception;
}
