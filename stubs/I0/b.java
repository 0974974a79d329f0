// Stand-in for WorkManager's CancelWorkRunnable (shrunk I0.b): cancels by tag (true) or by unique name (false).
package I0;

import z0.k_2;

public final class b implements Runnable {
    public final k_2 workManager;
    public final String name;
    public final boolean byTag;

    public b(k_2 workManager, String name, boolean byTag) {
        this.workManager = workManager;
        this.name = name;
        this.byTag = byTag;
    }

    @Override
    public void run() {
        if (byTag) {
            workManager.cancelAllWorkByTag(name);
        } else {
            workManager.cancelUniqueWork(name);
        }
    }
}
