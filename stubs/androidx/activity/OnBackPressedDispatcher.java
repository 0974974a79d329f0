// Stand-in for androidx.activity.OnBackPressedDispatcher (AndroidX is not served here).
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.r_2;

import java.util.ArrayList;

public class OnBackPressedDispatcher {
    final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();
    final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /** Adds a callback; the last added enabled one takes the next press. Owners already destroyed add nothing. */
    public void a(r_2 owner, final OnBackPressedCallback callback) {
        if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        callbacks.add(callback);
        callback.b.add(new Cancellable() {
            @Override
            public void cancel() {
                callbacks.remove(callback);
                callback.b.remove(this);
            }
        });
    }

    /** Presses back: the newest enabled callback handles it, else the fallback finishes the activity. */
    public void b() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            OnBackPressedCallback callback = callbacks.get(i);
            if (callback.a) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }
}
