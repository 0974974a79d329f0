// Stand-in for androidx.activity.OnBackPressedCallback (AndroidX is not served here).
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class OnBackPressedCallback {
    /** Enabled: only enabled callbacks take a back press. */
    public boolean a;
    /** The Cancellables that remove this callback from the dispatchers it was added to. */
    public final CopyOnWriteArrayList<Cancellable> b = new CopyOnWriteArrayList<>();

    public OnBackPressedCallback(boolean enabled) {
        this.a = enabled;
    }

    public abstract void handleOnBackPressed();

    public final void a() {
        handleOnBackPressed();
    }

    public final void handleBack() {
        handleOnBackPressed();
    }
}
