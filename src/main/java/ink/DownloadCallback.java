package ink;

import android.util.Log;

import tasks.Continuation;
import tasks.PendingTask;
import tasks.SuccessListener;

/**
 * Model download steps. Kind 0 continues a finished download (a failure passes on), kind 1 logs a
 * successful one.
 */
public final class DownloadCallback implements Continuation, SuccessListener {
    public final int kind;

    public DownloadCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object then(PendingTask task) throws Exception {
        if (!task.isSuccessful()) throw task.getException();
        return null;
    }

    @Override
    public final void onSuccess(Object result) {
        Log.i("MLKD.ModelManager", "Model download succeeded.");
    }
}
