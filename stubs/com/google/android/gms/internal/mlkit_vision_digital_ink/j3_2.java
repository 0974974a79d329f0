// Stand-in for Guava's TrustedListenableFutureTask (shrunk j3_2): runs its task once and completes.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.concurrent.Callable;

public final class j3_2 extends w2_2 implements Runnable {
    public final Object task;

    public j3_2(Object task) {
        this.task = task;
    }

    @Override
    public void run() {
        // An Error escapes and leaves this future pending; Guava's task fails on any Throwable.
        try {
            if (task instanceof Callable) {
                complete(((Callable) task).call());
            } else {
                ((Runnable) task).run();
                complete(null);
            }
        } catch (Exception e) {
            completeExceptionally(e);
        }
    }
}
