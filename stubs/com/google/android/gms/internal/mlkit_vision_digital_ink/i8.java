// Stand-in for Guava's Futures / Preconditions helpers as shaded in ML Kit (shrunk i8).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class i8 {
    // transform / transformAsync: fn (an E2_2) runs on executor with input's value.
    public static w2_2 C0(Y2_2 input, Object fn, Executor executor) {
        w2_2 out = new w2_2();
        input.whenComplete((value, error) -> executor.execute(() -> {
            if (error != null) {
                out.completeExceptionally(error);
                return;
            }
            try {
                // Unlike Guava, an fn that is not an E2_2 passes the value through, and a returned
                // CompletableFuture is flattened even for transform.
                Object result = fn instanceof E2_2 ? ((E2_2) fn).a(value) : value;
                if (result instanceof CompletableFuture) {
                    ((CompletableFuture<?>) result).whenComplete((v, e) -> {
                        if (e != null) {
                            out.completeExceptionally(e);
                        } else {
                            out.complete(v);
                        }
                    });
                } else {
                    out.complete(result);
                }
            } catch (Exception e) {
                out.completeExceptionally(e);
            }
        }));
        return out;
    }

    public static Y2_2 z0(Y2_2 input, Object fn, Executor executor) {
        return C0(input, fn, executor);
    }

    // immediateFuture
    public static Y2_2 q0(Object value) {
        w2_2 future = new w2_2();
        future.complete(value);
        return future;
    }

    // getDone
    public static Object D0(Future future) {
        // Unlike Guava's getDone, this waits instead of throwing when the future is unfinished.
        try {
            return future.get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // checkState
    public static void w0(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }
}
