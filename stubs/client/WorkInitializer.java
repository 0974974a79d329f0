// Stand-in for the event runtime's work initializer factory (its parts are only kept).
package client;

public final class WorkInitializer {
    public final Object executor;
    public final Object store;
    public final Object scheduler;
    public final Object guard;

    public WorkInitializer(Object executor, Object store, Object scheduler, Object guard, int kind) {
        this.executor = executor;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}
