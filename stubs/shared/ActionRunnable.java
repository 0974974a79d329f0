// Stand-in for the shrunk side-sheet settle runnable (kind 13): clears its SheetHasher's pending flag.
package shared;

import app.behavior.SheetHasher;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((SheetHasher) target).scheduled = false;
    }
}
