// Stand-in for datatransport's context-bound generated factories (backend registry, creation context).
package backends;

import factories.InstanceHolder;

public final class ContextBoundFactory implements providers.InstanceProvider {
    public final InstanceHolder contextHolder;
    public final int kind;

    public ContextBoundFactory(InstanceHolder contextHolder, int kind) {
        this.contextHolder = contextHolder;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return contextHolder.get();
    }
}
