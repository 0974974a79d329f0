/*
 * Abstract OfflineUtilsCreator stub built on BaseStub with a null descriptor; DEFAULT_CODE is 0.
 */
package ads;

public abstract class TransactBase extends BaseStub
    implements OfflineUtilsCreator
{
    public static final int DEFAULT_CODE;

    static
    {
        DEFAULT_CODE = 0;
    }

    protected TransactBase()
    {
        super(null);
    }
}
