// Stand-in for datatransport's WorkScheduler; uploads are never scheduled here.
package scheduling;

import factories.InstanceHolder;
import providers.InstanceProvider;
import storage.StoreModule;

public final class WorkScheduler {
    public final InstanceHolder contextHolder;
    public final InstanceProvider store;
    public final StoreModule config;

    public WorkScheduler(InstanceHolder contextHolder, InstanceProvider store, StoreModule config) {
        this.contextHolder = contextHolder;
        this.store = store;
        this.config = config;
    }

    public void a(Q0.i_2 transportContext, int attempt, boolean force) {
    }
}
