package app.lesson;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.I_2;

import app.ads.NotificationScheduler;
import app.ads.SpeechInputHelper;

/**
 * Speech answer to expectedText. Answers come from the recognizer intent (launched here, result in
 * ActivityResultHandler kind 0) or, with useSpeechRecognizer, from speechRecognizer.
 */
public class SpeechQuizFragment extends Fragment {

    public String expectedText = "";
    public String speechAnswer;
    public boolean hasAnswer = false;
    public boolean answerCorrect = false;
    public boolean useSpeechRecognizer = false;
    public SpeechInputHelper speechRecognizer;
    public final androidx.fragment.app.n speechLauncher;

    public SpeechQuizFragment() {
        speechLauncher = S(new ActivityResultHandler(this, 0), new I_2(3));
    }

    public final void startSpeechRecognition() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        try {
            speechLauncher.a(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("SpeechQuizFragment", "No speech recognizer", e);
        }
    }

    /** Matches the answer against the expected text; without an answer nothing is checked. */
    public final void checkAnswer(boolean fromSpeech) {
        if (!hasAnswer || speechAnswer == null) return;
        answerCorrect = NotificationScheduler.matches(NotificationScheduler.normalize(expectedText), speechAnswer.trim());
    }
}
