/*
 * Abstract BaseProxy with no binder, no descriptor and code 0.
 */
package ads;

public abstract class ProxyBase extends BaseProxy
{

    protected ProxyBase()
    {
        super(null, null, 0);
    }
}
