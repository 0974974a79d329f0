// Stand-in for the GMS Task (shrunk M1.m_2): a result or an exception, once, and the actions waiting for it.
package M1;

import java.util.ArrayList;

public class m_2 {
    private boolean complete;
    private Object result;
    private Exception error;
    private final ArrayList<Runnable> waiting = new ArrayList<>();

    public final synchronized boolean isComplete() {
        return complete;
    }

    public final synchronized boolean isSuccessful() {
        return complete && error == null;
    }

    public final synchronized Object getResult() {
        return result;
    }

    public final synchronized Exception getException() {
        return error;
    }

    public final void succeed(Object value) {
        finish(value, null);
    }

    public final void fail(Exception e) {
        finish(null, e);
    }

    private void finish(Object value, Exception e) {
        ArrayList<Runnable> run;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            error = e;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    // Runs action once the task is complete (at once if it already is).
    protected final void whenComplete(Runnable action) {
        synchronized (this) {
            if (!complete) {
                waiting.add(action);
                return;
            }
        }
        action.run();
    }
}
