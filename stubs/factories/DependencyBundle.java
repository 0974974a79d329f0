// Stand-in for datatransport's generated Uploader factory inputs.
package factories;

import clock.Clock;
import providers.InstanceProvider;
import scheduling.WorkScheduler;
import util.UptimeClock;

public final class DependencyBundle {
    public InstanceHolder contextHolder;
    public InstanceProvider registry;
    public InstanceProvider store;
    public WorkScheduler scheduler;
    public InstanceProvider executor;
    public InstanceProvider guard;
    public Clock wallClock;
    public UptimeClock uptimeClock;
    public InstanceProvider metrics;
}
