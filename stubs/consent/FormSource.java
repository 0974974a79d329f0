// Stand-in for the consent SDK's form holder (User Messaging Platform).
package consent;

import java.util.concurrent.atomic.AtomicReference;

public final class FormSource {
    public final AtomicReference formReference = new AtomicReference();
}
