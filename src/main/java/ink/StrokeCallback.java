package ink;

import K2.d_2;

import com.google.mlkit.vision.digitalink.RecognitionCandidate;

import tasks.Continuation;
import tasks.FailureListener;
import tasks.PendingTask;

/**
 * Results for an InkRecognitionState. Kind 0 takes a finished recognition, kind 1 a failed model
 * download, kind 2 the end of the download (success or not).
 */
public final class StrokeCallback implements Continuation, FailureListener {
    public final InkRecognitionState state;
    public final int kind;

    public StrokeCallback(InkRecognitionState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object then(PendingTask task) {
        if (kind == 2) {
            state.onModelDownloaded(task.isSuccessful());
            return null;
        }
        // The top candidate is the text; no candidate (or a failed task) leaves it empty.
        String text = "";
        if (task.isSuccessful() && task.getResult() != null) {
            d_2 result = (d_2) task.getResult();
            if (!result.a.isEmpty()) text = ((RecognitionCandidate) result.a.get(0)).a;
        }
        state.onRecognized(text);
        return text;
    }

    @Override
    public final void onFailure(Exception e) {
        state.setStatus("Model download failed: " + (e == null ? "" : e.getMessage()));
    }
}
