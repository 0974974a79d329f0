// Stand-in for Play services' binder stub base (second shrunk copy).
package ads;

public abstract class BaseBinder extends BaseStub {
    protected BaseBinder(String descriptor) {
        super(descriptor);
    }
}
