/*
 * Handles two kinds of activity result for a SpeechQuizFragment, chosen by the type passed at
 * construction. Type 0 reads a speech recognition result, joins the recognized text into the
 * fragment's speechAnswer and runs its answer check. Any other type treats the result as a
 * permission answer and starts listening. The fragment's fields are written directly, so
 * checkAnswer sees speechAnswer and hasAnswer already set.
 */
package app.lesson;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.util.Log;

import java.util.ArrayList;

public final class ActivityResultHandler implements androidx.activity.result.b {
    public final int type;
    public final SpeechQuizFragment fragment;
    public ActivityResultHandler(SpeechQuizFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
    @Override
    public final void a(Object o) {
        switch (type) {
            case 0:
                // speech recognition result
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2)o;
                // Only RESULT_OK is acted on; a cancelled recognizer leaves the fragment
                // untouched.
                if (result.g == Activity.RESULT_OK) {
                    Intent data = result.h;
                    if (data != null) {
                        ArrayList<String> list = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        StringBuilder answer = new StringBuilder();
                        if(list != null) {
                            // Alternatives are appended with no separator, so a list of "hi" and
                            // "hey" gives "hihey".
                            for (String s : list) {
                                answer.append(s);
                            }
                            fragment.speechAnswer = answer.toString();
                            System.out.println("data answer " + fragment.speechAnswer);
                        }
                    }
                    // This is set even when no text came back, so the check then runs with
                    // whatever speechAnswer already held.
                    fragment.hasAnswer = true;
                    fragment.checkAnswer(true);
                }
                break;
            default:
                // permission request result
                Boolean isGranted = (Boolean) o;
                if (isGranted) {
                    if(fragment.useSpeechRecognizer) {
                        if(fragment.speechRecognizer != null) fragment.speechRecognizer.startListening();
                    } else fragment.startSpeechRecognition();
                } else {
                    Log.e("ActivityResultLauncher", "onActivityResult: PERMISSION DENIED " + fragment.useSpeechRecognizer);
                }
                break;
        }
    }
}
