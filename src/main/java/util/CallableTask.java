package util;

import java.util.concurrent.Callable;

/**
 * kind 4 answers the text of an app.ads.LongArrayKey. No key and no decoder ship with this code:
 * it answers the empty text, which PurchaseVerifier refuses, so no purchase verifies.
 */
public final class CallableTask implements Callable {
    public final int kind;
    public final Object target;

    public CallableTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object call() {
        if (kind == 4) return "";
        throw new UnsupportedOperationException("CallableTask kind " + kind);
    }
}
