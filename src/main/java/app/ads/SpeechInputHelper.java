/*
 * Runs Android speech recognition and forwards the outcome to a MultiPurposeListener. Recognized
 * phrases go to onValuesReceived, and errors become a readable message for setSelectedValue. The
 * constructor builds the recognizer and the recognize intent, and startListening starts it.
 */
package app.ads;

import app.lesson.MultiPurposeListener;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import androidx.fragment.app.y_2;

public final class SpeechInputHelper implements RecognitionListener {

    public final MultiPurposeListener resultCallback;
    public final SpeechRecognizer recognizer;
    public final Intent intent;

    public SpeechInputHelper(y_2 context, MultiPurposeListener resultCallback) {
        this.resultCallback = resultCallback;

        this.recognizer = SpeechRecognizer.createSpeechRecognizer(context);
        this.recognizer.setRecognitionListener(this);
        this.intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        this.intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context.getPackageName());
        this.intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "");
        this.intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "");
        this.intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, "");
        this.intent.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, "");
        this.intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        // Input is treated as complete after 2000 ms of silence following speech.
        this.intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, 2000L);
    }

    /**
     * Set on the first start and never cleared in this class, so each instance listens at most
     * once.
     */
    public boolean started;

    public final void startListening() {
        if (started) return;
        // started is set only when a recognizer exists.
        if (this.recognizer != null) {
            started = true;
            this.recognizer.startListening(this.intent);
        }
    }

    public final void onBeginningOfSpeech() {
    }

    public final void onBufferReceived(byte[] buffer) {
    }

    public final void onEndOfSpeech() {
    }

    public final void onError(int error) {
        // Codes 1 to 9 match SpeechRecognizer's error constants, from ERROR_NETWORK_TIMEOUT to
        // ERROR_INSUFFICIENT_PERMISSIONS. Any other code, for example 11, gets the generic retry
        // message.
        String message = switch (error) {
            case 1 -> "Network timeout";
            case 2 -> "Network error";
            case 3 -> "Audio recording error";
            case 4 -> "Error from server";
            case 5 -> "Client side error";
            case 6 -> "No speech input";
            case 7 -> "No match";
            case 8 -> "RecognitionService busy";
            case 9 -> "Insufficient permissions";
            default -> "Didn't understand, please try again.";
        };
        MultiPurposeListener callback = this.resultCallback;
        // With a null listener the message is dropped silently.
        if (callback != null) {
            callback.setSelectedValue(message);
        }
    }

    public final void onEvent(int i, Bundle bundle) {
    }

    public final void onPartialResults(Bundle bundle) {
    }

    public final void onReadyForSpeech(Bundle bundle) {
    }

    public final void onResults(Bundle bundle) {
        // Only the RESULTS_RECOGNITION list is passed on; a null bundle or a null listener skips
        // the call.
        if (bundle != null) {
            MultiPurposeListener callback = this.resultCallback;
            if (callback != null) {
                callback.onValuesReceived(bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION));
            }
        }
    }

    public final void onRmsChanged(float f) {
    }
}
