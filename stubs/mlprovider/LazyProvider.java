// Stand-in for ML Kit's lazy component provider: makes the value on first get().
package mlprovider;

import java.util.function.Supplier;

public final class LazyProvider {
    private final Supplier<?> factory;
    private Object value;

    public LazyProvider(Supplier<?> factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (value == null) {
            value = factory.get();
        }
        return value;
    }
}
