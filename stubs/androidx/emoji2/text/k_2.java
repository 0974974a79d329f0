// Stand-in for emoji2's loader callback that shuts its executor down after reporting (shrunk k_2).
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

import util.MetadataCallback;

public final class k_2 implements MetadataCallback {
    public final MetadataCallback callback;
    public final ThreadPoolExecutor executor;

    public k_2(MetadataCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onFailed(Throwable error) {
        try {
            callback.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
