package ink;

import android.view.MotionEvent;

import app.lesson.PracticeFragment;

import common.ModelManager;

import quizview.BaseQuizView;

import java.util.ArrayList;

/**
 * Strokes drawn on a DrawingView and their recognition. Each stroke is a list of points
 * {x, y, time}; recognize() hands all strokes to the model manager's recognizer, and the top
 * candidate becomes recognizedText. Listeners hear of every status change and result.
 */
public final class InkRecognitionState {

    public final ModelManager modelManager = new ModelManager();
    public StringBuilder recognizedText = new StringBuilder();
    // Recognize after each finished stroke; InkAnswerView turns this off and waits for its done control.
    public boolean autoRecognize = true;
    public InkResultListener resultListener;
    public InkStatusListener statusListener;
    public String status = "";
    public boolean modelDownloaded = false;
    public final ArrayList<ArrayList<float[]>> strokes = new ArrayList<>();
    public ArrayList<float[]> currentStroke;

    /** Adds the event's point to the stroke being drawn; an up event finishes the stroke. */
    public boolean addNewTouchEvent(MotionEvent event) {
        float[] point = {event.getX(), event.getY(), event.getEventTime()};
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentStroke = new ArrayList<>();
                currentStroke.add(point);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentStroke != null) currentStroke.add(point);
                return true;
            case MotionEvent.ACTION_UP:
                if (currentStroke == null) return false;
                currentStroke.add(point);
                strokes.add(currentStroke);
                currentStroke = null;
                if (autoRecognize) recognize();
                return true;
            default:
                return false;
        }
    }

    public void recognize() {
        if (strokes.isEmpty()) {
            setStatus("No recognition, ink empty");
            return;
        }
        if (modelManager.recognizer == null || !modelDownloaded) {
            setStatus("Model not downloaded yet");
            return;
        }
        // No status change here: the status listener judges the answer, which must wait for the result.
        modelManager.recognizer.recognize(new ArrayList<>(strokes)).then(new StrokeCallback(this, 0));
    }

    public void onRecognized(String text) {
        recognizedText = new StringBuilder(text);
        if (resultListener != null) resultListener.checkAnswer();
        setStatus("Successful recognition: " + text);
    }

    /** End of the model download: the handwriting page stops showing its loading layout. */
    public void onModelDownloaded(boolean success) {
        modelDownloaded = success;
        updateStatus();
        if (statusListener instanceof BaseQuizView) {
            PracticeFragment fragment = ((BaseQuizView) statusListener).listener;
            if (fragment != null && fragment.drawingMode) fragment.showProgressBar(false);
        }
    }

    public void updateStatus() {
        if (modelManager.model == null) setStatus("Model not selected.");
        else setStatus(modelDownloaded ? "Model downloaded" : "Model not downloaded");
    }

    public void setStatus(String newStatus) {
        status = newStatus;
        if (statusListener != null) statusListener.checkAnswer();
    }

    /** Forgets all strokes and the recognized text. */
    public void reset() {
        strokes.clear();
        currentStroke = null;
        recognizedText = new StringBuilder();
    }
}
