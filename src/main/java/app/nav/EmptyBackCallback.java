/*
 * Back callback that, while enabled, takes back presses and does nothing, so default back handling
 * does not run.
 */
package app.nav;

import androidx.activity.OnBackPressedCallback;

public final class EmptyBackCallback extends OnBackPressedCallback {
    public EmptyBackCallback(boolean enabled) {
        super(enabled);

    }

    // Override handleOnBackPressed to do nothing
    @Override
    public final void handleOnBackPressed() {
    }
}
