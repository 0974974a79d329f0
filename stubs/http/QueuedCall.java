// Stand-in for OkHttp's RealCall.AsyncCall: there is no network, so it fails its callback.
package http;

import java.io.IOException;
import java.util.ArrayDeque;

import ads.bridge.TaskHolder;

import com.google.android.gms.internal.mlkit_vision_digital_ink.nb;

public final class QueuedCall implements Runnable {
    public final HttpCall call;
    public final Object callback;

    public QueuedCall(HttpCall call, Object callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public void run() {
        TaskHolder dispatcher = call.client.dispatcher;
        try {
            ((nb) callback).a(new IOException("No network here"));
        } finally {
            dispatcher.finished((ArrayDeque) dispatcher.pending, this);
        }
    }
}
