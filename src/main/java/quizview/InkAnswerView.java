/*
 * Presents a handwriting answer pad: strokes on the drawing view go into an ink recognition state,
 * and its recognized text is later compared with the expected answer. The constructor wires the
 * controls to ControlClickListener instances and registers this view as result and status
 * listener. It also picks a digital ink model from the language_tag resource and requests its
 * download, with callbacks reporting back to the recognition state. The done control sets
 * recognitionPending and starts recognition; checkAnswer then scores the recognized text once
 * against answer and clears the pad. setData must run first, since a null answer makes checkAnswer
 * return at once.
 */
package quizview;

import common.DeferredTask;
import common.ModelManager;

import taskutil.TaskResults;

import tasks.PendingTask;
import tasks.TaskExecutor;

import app.lesson.PracticeFragment;

import app.ads.NotificationScheduler;

import ink.DownloadCallback;
import ink.InkRecognitionState;
import ink.InkResultListener;
import ink.InkStatusListener;
import ink.StrokeCallback;

import inkmodel.ModelIdentifier;
import inkmodel.RecognitionModel;
import inkmodel.RecognizerOptions;

import inkclient.RecognizerFactory;

import mlcommon.ComponentRegistry;

import mlerror.ModelException;

import mlprovider.LazyProvider;

import modelmanager.DownloadOptions;
import modelmanager.ModelManagerRegistry;

import remotemodel.RemoteModelDownloader;

import checks.Checks;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.mlkit.vision.digitalink.internal.DigitalInkRecognizerImpl;
import com.google.mlkit.vision.digitalink.internal.DigitalInkRecognizerJni;
import com.landelor.leanlanguagenew.R;
import com.mylib.drawing.mlkit.DrawingView;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class InkAnswerView extends BaseQuizView implements InkResultListener, InkStatusListener {

    public final DrawingView drawingView;
    public final TextView statusText;
    public final InkRecognitionState inkRecognizer;
    /**
     * True from a done click until checkAnswer has scored one result, which keeps the same text
     * from being scored twice.
     */
    public boolean recognitionPending;

    public InkAnswerView(FragmentActivity context, PracticeFragment practiceFragment) {
        super(context, practiceFragment);
        this.inkRecognizer = new InkRecognitionState();
        this.recognitionPending = false;
        View.inflate(getContext(), R.layout.v_handwriting, this);
        PracticeFragment fragment = this.listener;
        // The fragment may be null; it is put into drawing mode only when present.
        if (fragment != null) {
            fragment.setDrawingMode(true);
        }
        this.drawingView = findViewById(R.id.drawing_view);
        TextView clear = findViewById(R.id.txt_clear);
        TextView showAnswer = findViewById(R.id.txt_show_answer);
        this.statusText = findViewById(R.id.txt_status);
        // Kind 0 is the done action; the four controls below share kind 1, which onControlClicked
        // tells apart by view id.
        findViewById(R.id.txt_done).setOnClickListener(new ControlClickListener(this, 0));
        ImageView expand = findViewById(R.id.ink_expand);
        ImageView collapse = findViewById(R.id.ink_collapse);
        expand.setOnClickListener(new ControlClickListener(this, 1));
        collapse.setOnClickListener(new ControlClickListener(this, 1));
        clear.setOnClickListener(new ControlClickListener(this, 1));
        showAnswer.setOnClickListener(new ControlClickListener(this, 1));
        // The drawing view and this view share one recognition state, so strokes and
        // recognizedText live in the object that reset() and checkAnswer act on.
        this.drawingView.setStrokeManager(this.inkRecognizer);
        this.inkRecognizer.resultListener = this;
        this.inkRecognizer.statusListener = this;
        this.inkRecognizer.autoRecognize = false;
        // Select the recognition model for the configured language
        String languageTag = context.getString(R.string.language_tag);
        ModelManager modelManager = this.inkRecognizer.modelManager;
        // Any earlier model and recognizer are dropped, and the old recognizer is closed, before a
        // new one is built, so a failed parse below leaves no model selected.
        modelManager.model = null;
        if (modelManager.recognizer != null) {
            modelManager.recognizer.close();
            modelManager.recognizer = null;
        }
        ModelIdentifier modelIdentifier = null;
        try {
            modelIdentifier = ModelIdentifier.fromTag(languageTag);
        } catch (ModelException e) {
            Log.e("MLKD.ModelManager", "Failed to parse language '" + languageTag + "'");
        }
        if (modelIdentifier != null) {
            RecognitionModel recognitionModel = new RecognitionModel(modelIdentifier);
            modelManager.model = recognitionModel;
            RecognizerOptions modelRecognizerOptions = new RecognizerOptions(recognitionModel);
            // The recognizer is assembled from the registered factory's native provider for this
            // model, plus an executor taken from the factory's provider.
            RecognizerFactory recognizerFactory = (RecognizerFactory) ComponentRegistry.getInstance().get(RecognizerFactory.class);
            modelManager.recognizer = new DigitalInkRecognizerImpl(
                    (DigitalInkRecognizerJni) recognizerFactory.jniProvider.create(recognitionModel),
                    modelRecognizerOptions,
                    (Executor) recognizerFactory.executors.provider.get());
            Log.i("MLKD.ModelManager", "Model set for language '" + languageTag + "' ('" + modelIdentifier.tag + "').");
        }
        this.inkRecognizer.updateStatus();
        this.inkRecognizer.updateStatus();
        // Download the selected model and report the outcome to the stroke state
        RecognitionModel selectedModel = modelManager.model;
        PendingTask continuationTask;
        if (selectedModel == null) {
            continuationTask = TaskResults.failed("Model not selected.");
        } else {
            DownloadOptions downloadConditions = new DownloadOptions(false);
            ModelManagerRegistry manager = modelManager.remoteModelManager;
            HashMap managers = manager.managers;
            PendingTask downloadTask;
            // A downloader must be registered for RecognitionModel; without one the task fails at
            // once with a ModelException naming the missing manager, so the chain below still runs
            // on a failed task.
            if (managers.containsKey(RecognitionModel.class)) {
                LazyProvider modelDownloader = (LazyProvider) managers.get(RecognitionModel.class);
                Checks.checkNotNull(modelDownloader);
                downloadTask = ((RemoteModelDownloader) modelDownloader.get()).download(selectedModel, downloadConditions);
            } else {
                ModelException missingManager = new ModelException("Feature model '" +
                        RecognitionModel.class.getSimpleName() +
                        "' doesn't have a corresponding modelmanager registered.");
                downloadTask = new PendingTask();
                downloadTask.fail(missingManager);
            }
            DownloadCallback downloadSuccess = new DownloadCallback(0);
            continuationTask = downloadTask.then(downloadSuccess);
            DownloadCallback continuationSuccess = new DownloadCallback(1);
            continuationTask.addListener(TaskExecutor.main, continuationSuccess);
        }
        // These StrokeCallbacks report to the recognition state and are attached in both branches,
        // including the "Model not selected." failure.
        StrokeCallback continuationFailure = new StrokeCallback(this.inkRecognizer, 1);
        continuationTask.addCallback(TaskExecutor.main, continuationFailure);
        StrokeCallback completionSuccess = new StrokeCallback(this.inkRecognizer, 2);
        continuationTask.then(completionSuccess);
    }

    /**
     * Grows or shrinks the card by 100 px per click, for example 600 to 700 or 500, never below
     * 100 px. Any exception, such as non-ConstraintLayout params, is printed and ignored.
     */
    private void setLayoutParam(Boolean expand) {
        try {
            CardView cardView = findViewById(R.id.ink_card);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) cardView.getLayoutParams();
            int height = params.height;
            int change_height = height + (expand.booleanValue() ? 100 : -100);
            params.height = Math.max(change_height, 100);
            cardView.setLayoutParams(params);
            // The follow-up DeferredTask runs on the main looper 100 ms after the new height has
            // been set.
            new Handler(Looper.getMainLooper()).postDelayed(new DeferredTask(3, this), 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles every kind-1 click: expand and collapse resize the card, show-answer toggles the
     * status text that setData fills with the answer, and clear empties the recognition state and
     * the drawing. Other ids are ignored.
     */
    public final void onControlClicked(View view) {
        Boolean expand;
        if (view.getId() == R.id.ink_expand) {
            expand = Boolean.TRUE;
        } else if (view.getId() == R.id.ink_collapse) {
            expand = Boolean.FALSE;
        } else if (view.getId() == R.id.txt_show_answer) {
            TextView textView = this.statusText;
            // Toggles between VISIBLE and GONE; a view that is INVISIBLE becomes VISIBLE.
            textView.setVisibility(textView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            return;
        } else if (view.getId() == R.id.txt_clear) {
            this.inkRecognizer.reset();
            this.drawingView.clear();
            return;
        } else {
            return;
        }
        setLayoutParam(expand);
    }

    /**
     * Scores the recognized text once per done click and returns with no effect when no answer is
     * set or recognitionPending is false. Both sides drop all spaces and case is ignored, so
     * recognized "Hel lo" matches answer "hello ". The hint shows the trimmed recognized text
     * through answer_hint_format, the fragment records the outcome, and the text and drawing are
     * cleared for the next attempt.
     */
    public final void checkAnswer() {
        if (this.answer == null) {
            return;
        }
        String result = inkRecognizer.recognizedText.toString();
        if (this.recognitionPending) {
            this.recognitionPending = false;
            System.out.println("onStatusChanged currentAns " + this.answer + " result " + result + " " + result.equalsIgnoreCase(this.answer.trim()));
            String cleanResult = result.replace(" ", "").trim();
            boolean correct = cleanResult.equalsIgnoreCase(this.answer.replace(" ", "").trim());
            this.listener.hintView.setText(String.format(this.listener.getString(R.string.answer_hint_format), result.trim()));
            this.listener.hintView.setVisibility(View.VISIBLE);
            this.listener.recordAnswer(correct);
            // A fresh builder replaces the old text, so the next recognition starts from empty.
            inkRecognizer.recognizedText = new StringBuilder();
            this.drawingView.clear();
        }
    }

    /**
     * Only the first line becomes the answer, after cleanText; for "cat\nnote" only "cat" is
     * cleaned and kept. The same answer fills the status text that the show-answer control
     * toggles.
     */
    public void setData(String string) {
        this.inkRecognizer.reset();
        String firstPart = string.split("\n")[0];
        this.answer = NotificationScheduler.cleanText(firstPart);
        this.statusText.setText(this.answer);
        System.out.println("currentAns " + this.answer);
    }

    /**
     * Only the clear control is affected; the done control stays clickable.
     */
    public void setEnableClick(boolean enabled) {
        findViewById(R.id.txt_clear).setClickable(enabled);
    }
}
