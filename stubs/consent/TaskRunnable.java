// Stand-in for an R8-merged runnable (kind 7: a bottom sheet's settle step).
package consent;

import app.behavior.SheetHasher;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // The settle step ran: a new one may be posted.
        if (kind == 7) {
            ((SheetHasher) target).scheduled = false;
        }
    }
}
