// Stand-in for datatransport's generated TransportRuntimeComponent: the providers of its graph.
package runtime;

import backends.ContextBoundFactory;
import factories.InstanceHolder;
import providers.InstanceProvider;

public final class RuntimeComponent {
    public InstanceProvider executorProvider;
    public InstanceHolder contextHolder;
    public InstanceProvider registryProvider;
    public ContextBoundFactory creationFactory;
    public InstanceProvider storeProvider;
    public InstanceProvider runtimeProvider;
}
