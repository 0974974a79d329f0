// Stand-in for the consent SDK's consent information (User Messaging Platform); no form, no network.
package consent;

import android.app.Activity;
import android.content.Context;

import errors.ConsentError;

import java.util.function.Consumer;

public final class ConsentState {
    public final FormSource formSource = new FormSource();
    public final ConsentStore store;
    public final Object lock = new Object();
    public boolean loaded;

    public ConsentState(Context context) {
        this.store = new ConsentStore(context.getApplicationContext());
    }

    /** The update always succeeds at once: the info is ready (no TCF data is written). */
    public void requestUpdate(Activity activity, Runnable onUpdated, Consumer<ConsentError> onFailed) {
        synchronized (lock) {
            loaded = true;
        }
        onUpdated.run();
    }

    /** No consent form is ever required, so it counts as dismissed at once without an error. */
    public void showFormIfRequired(Activity activity, Consumer<ConsentError> onDismissed) {
        onDismissed.accept(null);
    }

    public boolean isReady() {
        synchronized (lock) {
            return loaded;
        }
    }
}
