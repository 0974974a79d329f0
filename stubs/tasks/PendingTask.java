// Stand-in for the GMS Task with its listeners and continuations (listeners run on their executor).
package tasks;

import java.util.concurrent.Executor;

public class PendingTask extends M1.m_2 {

    // continueWith on the main thread; a returned task is followed, not wrapped.
    public PendingTask then(Continuation continuation) {
        PendingTask next = new PendingTask();
        whenComplete(() -> TaskExecutor.main.execute(() -> {
            Object value;
            try {
                value = continuation.then(this);
            } catch (Exception e) {
                next.fail(e);
                return;
            }
            // The GMS continueWith would make the returned task itself the result, and only
            // continueWithTask waits on it as this branch does.
            if (value instanceof PendingTask) {
                PendingTask inner = (PendingTask) value;
                inner.whenComplete(() -> {
                    if (inner.isSuccessful()) {
                        next.succeed(inner.getResult());
                    } else {
                        next.fail(inner.getException());
                    }
                });
            } else {
                next.succeed(value);
            }
        }));
        return next;
    }

    // addOnSuccessListener
    public PendingTask addListener(Executor executor, SuccessListener listener) {
        whenComplete(() -> {
            if (isSuccessful()) {
                executor.execute(() -> listener.onSuccess(getResult()));
            }
        });
        return this;
    }

    // addOnFailureListener
    public PendingTask addCallback(Executor executor, FailureListener listener) {
        whenComplete(() -> {
            if (!isSuccessful()) {
                executor.execute(() -> listener.onFailure(getException()));
            }
        });
        return this;
    }
}
