/*
 * Registers the given callback with an OnBackInvokedDispatcher, always passing 1000000 as the
 * priority argument.
 */
package app.access;

import android.window.OnBackInvokedDispatcher;

public abstract class BackInvokeCompat {

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, androidx.activity.p_2 callback) {
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
