// Stand-in for WorkManager's task executor (shrunk B.w_2); runs each task at once.
package B;

public final class w_2 {
    public void k(Runnable task) {
        task.run();
    }
}
