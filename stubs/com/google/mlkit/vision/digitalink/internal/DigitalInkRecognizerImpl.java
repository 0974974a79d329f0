// Stand-in for ML Kit's DigitalInkRecognizer: it recognises nothing (an empty candidate list).
package com.google.mlkit.vision.digitalink.internal;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import inkmodel.RecognizerOptions;
import tasks.PendingTask;

public final class DigitalInkRecognizerImpl {
    public final DigitalInkRecognizerJni jni;
    public final RecognizerOptions options;
    public final Executor executor;
    private boolean closed;

    public DigitalInkRecognizerImpl(DigitalInkRecognizerJni jni, RecognizerOptions options, Executor executor) {
        this.jni = jni;
        this.options = options;
        this.executor = executor;
    }

    // Completes with a K2.d_2 holding no candidates.
    public PendingTask recognize(Object ink) {
        PendingTask task = new PendingTask();
        if (closed) {
            task.fail(new IllegalStateException("Recognizer is closed"));
        } else {
            // The ink argument is never read, unlike ML Kit, which runs its model on it.
            executor.execute(() -> task.succeed(new K2.d_2(new ArrayList())));
        }
        return task;
    }

    public void close() {
        closed = true;
    }
}
