/*
 * Binder interface for offline utilities; it declares no methods of its own.
 */
package ads;

import android.os.IInterface;

public interface OfflineUtils extends IInterface
{
}
