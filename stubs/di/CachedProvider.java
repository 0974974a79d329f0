// Stand-in for dagger's DoubleCheck: asks the wrapped provider once and keeps the value.
package di;

public final class CachedProvider implements providers.InstanceProvider {
    private final Object source;
    private Object value;
    private boolean done;

    private CachedProvider(Object source) {
        this.source = source;
    }

    public static providers.InstanceProvider of(Object source) {
        return source instanceof CachedProvider ? (CachedProvider) source : new CachedProvider(source);
    }

    @Override
    public synchronized Object get() {
        if (!done) {
            // A source that is not a provider becomes the value itself, while dagger's DoubleCheck
            // accepts only providers.
            value = source instanceof InstanceProvider ? ((InstanceProvider) source).get() : source;
            done = true;
        }
        return value;
    }
}
