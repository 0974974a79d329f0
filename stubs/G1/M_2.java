// Stand-in for the GMS Tasks helper (shrunk G1.M_2).
package G1;

import M1.m_2;

import tasks.PendingTask;

public final class M_2 {
    // forResult
    public static m_2 b(Object result) {
        PendingTask task = new PendingTask();
        task.succeed(result);
        return task;
    }
}
