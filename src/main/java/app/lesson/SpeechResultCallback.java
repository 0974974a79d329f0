/*
 * Receives the activity results for PracticeFragment's speech practice. Kind 0 takes a
 * speech-recognition result, joins the returned text and stores it as the owner's lastAnswer. It
 * then compares that text with the normalized target, shows what was heard and passes correctness
 * to showSpeechResult. The other kind takes a microphone-permission result and starts or restarts
 * recognition.
 */
package app.lesson;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ads.NotificationScheduler;
import app.ads.SpeechInputHelper;

import com.landelor.leanlanguagenew.R;

import java.util.ArrayList;
import java.util.Iterator;

/** Activity result callbacks of {@link PracticeFragment}; {@code kind} selects the handler. */
public final class SpeechResultCallback implements ActivityResultCallback {

    public final int kind;
    public final PracticeFragment owner;

    public SpeechResultCallback(PracticeFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (kind) {
            case 0: { // speech recognition result
                ActivityResult result = (ActivityResult) obj;
                // owner.getClass() throws NullPointerException on a null owner before the result
                // is used.
                owner.getClass();
                // Any other result is ignored.
                if (result.g == Activity.RESULT_OK) {
                    Intent intent = result.h;
                    if (intent != null) {
                        // The extra holds the recognizer's result strings. They are joined with no
                        // separator, so ["hello", "hallo"] gives "hellohallo".
                        ArrayList<String> results = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
                        StringBuilder sb = new StringBuilder();
                        // Without results, lastAnswer is unchanged and no feedback appears.
                        if (results != null) {
                            Iterator<String> it = results.iterator();
                            while (it.hasNext()) {
                                String s = it.next();
                                sb.append(s);
                            }
                            // trim removes only leading and trailing whitespace.
                            owner.lastAnswer = sb.toString().trim();
                            // Only the target passes through normalize; the answer is compared as
                            // trimmed.
                            boolean isCorrect = NotificationScheduler.matches(NotificationScheduler.normalize(owner.targetText), owner.lastAnswer);
                            // you_speak is used as a format string with the answer as its
                            // argument.
                            owner.hintView.setText(String.format(owner.getString(R.string.you_speak), owner.lastAnswer));
                            owner.hintView.setVisibility(View.VISIBLE);
                            owner.showSpeechResult(isCorrect);
                        }
                    }
                }
                break;
            }
            // A granted permission restarts the existing recognizer when useSpeechRecognizer is set,
            // and otherwise starts a new recognition. A denial is only logged.
            default: { // permission result
                Boolean isGranted = (Boolean) obj;
                owner.getClass();
                // The result is unboxed, so a null Boolean would throw.
                if (isGranted.booleanValue()) {
                    if (owner.useSpeechRecognizer) {
                        final SpeechInputHelper speechInputHelper = owner.speechRecognizer;
                        // With useSpeechRecognizer set but no recognizer, nothing starts.
                        if (speechInputHelper != null) {
                            speechInputHelper.startListening();
                            break;
                        }
                    } else {
                        owner.startSpeechRecognition();
                        break;
                    }
                } else {
                    Log.e("ActivityResultLauncher", "onActivityResult: PERMISSION DENIED");
                    break;
                }
                break;
            }
        }
    }
}
