// Stand-in for emoji2's FontRequestMetadataLoader (shrunk p_2): without a font provider it fails the callback.
package androidx.emoji2.text;

import java.util.concurrent.Executor;

import internal.LoaderCallback;

public final class p_2 implements i_2 {
    public final Object j = new Object();
    public Executor l;

    @Override
    public void a(LoaderCallback callback) {
        if (callback instanceof k_2) {
            ((k_2) callback).onFailed(new RuntimeException("No font provider"));
        }
    }
}
