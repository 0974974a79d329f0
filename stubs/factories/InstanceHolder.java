// Stand-in for dagger's InstanceFactory: always the same instance.
package factories;

public final class InstanceHolder implements providers.InstanceProvider {
    public final Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
