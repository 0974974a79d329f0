/*
 * Abstract OfflineUtils stub built on BaseStub with a null descriptor.
 */
package ads;

public abstract class StubBase extends BaseStub
    implements OfflineUtils
{
    public static final int DEFAULT_CODE;

    static
    {
        DEFAULT_CODE = 0;
    }

    protected StubBase()
    {
        super(null);
    }
}
