// Stand-in for Play services' ObjectWrapper: a binder that carries one object in-process.
package dynamic;

import ads.BaseStub;

public final class ObjectHolder extends BaseStub implements WrappedObject {
    public final Object value;

    public ObjectHolder(Object value) {
        super("com.google.android.gms.dynamic.IObjectWrapper");
        this.value = value;
    }
}
