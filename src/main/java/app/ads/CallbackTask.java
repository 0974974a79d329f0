/*
 * Runnable that carries three untyped values and picks its job by kind. LanguageLoader posts kind
 * 0 to the main thread to hand the loaded list and name to the loader's callback. Any other kind
 * sets up emoji font loading on a given executor for an AdsInitializer's context and reports
 * failure to a MetadataCallback.
 */
package app.ads;

import ads.AdsInitializer;

import util.FontConfigs;
import util.MetadataCallback;

import androidx.emoji2.text.f_2;
import androidx.emoji2.text.i_2;
import androidx.emoji2.text.k_2;
import androidx.emoji2.text.p_2;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;

public final class CallbackTask
        implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CallbackTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                LanguageLoader loader = (LanguageLoader) this.first;
                LanguageListCallback callback = loader.callback;
                // The callback is read when the task runs, so one assigned after the loader
                // started is still used; a null callback drops the result.
                if (callback != null) {
                    callback.onLanguagesLoaded((ArrayList) second, (String) third);
                }
                return;
            }
            default: {
                AdsInitializer initializer = (AdsInitializer) this.first;
                MetadataCallback loaderCallback = (MetadataCallback) this.second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
                initializer.getClass();
                try {
                    f_2 config = FontConfigs.create(initializer.context);
                    // A missing font config is thrown here so the catch below handles it like any
                    // other failure.
                    if (config == null) {
                        throw new RuntimeException(
                                "EmojiCompat font provider not available on this device.");
                    }
                    p_2 loader = (p_2) config.b;
                    synchronized (loader.j) {
                        loader.l = executor;
                    }
                    ((i_2) config.b).a(new k_2(loaderCallback, executor));
                }
                catch (Throwable t) {
                    // On any failure the callback gets the throwable and the executor is shut
                    // down.
                    loaderCallback.onFailed(t);
                    executor.shutdown();
                }
            }
        }
    }
}
