// Stand-in for datatransport's WorkInitializer (shrunk W0.m_2): b the event store, c the work scheduler.
package W0;

import scheduling.WorkScheduler;

public final class m_2 {
    public final Object b;
    public final WorkScheduler c;

    public m_2(Object eventStore, WorkScheduler scheduler) {
        this.b = eventStore;
        this.c = scheduler;
    }
}
