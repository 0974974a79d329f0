// Stand-in for the consent SDK's form launcher (not served here): no form is available, so the callback is told it was dismissed.
package app.dialogs;

import android.app.Activity;

import app.callbacks.ActionCallback;

public final class DialogLauncher {
    private static final DialogLauncher INSTANCE = new DialogLauncher();

    public static DialogLauncher getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, ActionCallback callback) {
        callback.run();
    }
}
