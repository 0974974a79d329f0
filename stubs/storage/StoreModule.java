// Stand-in for datatransport's EventStoreModule (schema / config provider).
package storage;

import factories.InstanceHolder;

public final class StoreModule implements providers.InstanceProvider {
    public final InstanceHolder contextHolder;

    public StoreModule(InstanceHolder contextHolder) {
        this.contextHolder = contextHolder;
    }

    public StoreModule() {
        this(null);
    }

    @Override
    public Object get() {
        return this;
    }
}
