// Stand-in for datatransport's generated component factories: keeps its inputs.
package runtime;

public final class ComponentFactory implements providers.InstanceProvider {
    public final Object[] inputs;

    public ComponentFactory(Object... inputs) {
        this.inputs = inputs;
    }

    @Override
    public Object get() {
        return this;
    }
}
