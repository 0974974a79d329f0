// Stand-in for datatransport's WorkInitializer: keeps its inputs.
package scheduling;

import java.util.concurrent.Executor;

import persistence.EventRecordStore;
import synchronization.SyncGuard;

public final class PendingWorkInitializer {
    public final Executor executor;
    public final EventRecordStore store;
    public final UploadScheduler scheduler;
    public final SyncGuard guard;

    public PendingWorkInitializer(Executor executor, EventRecordStore store, UploadScheduler scheduler, SyncGuard guard) {
        this.executor = executor;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}
