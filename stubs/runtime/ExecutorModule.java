// Stand-in for datatransport's ExecutionModule: one background thread.
package runtime;

import java.util.concurrent.Executors;

public final class ExecutorModule {
    public static final providers.InstanceProvider executor = Executors::newSingleThreadExecutor;
}
