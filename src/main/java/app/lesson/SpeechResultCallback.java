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
        final PracticeFragment mtpFragment = owner;
        switch (kind) {
            case 0: { // speech recognition result
                ActivityResult result = (ActivityResult) obj;
                mtpFragment.getClass();
                // Any other result is ignored.
                if (result.g == Activity.RESULT_OK) {
                    Intent intent = result.h;
                    if (intent != null) {
                        // "android.speech.extra.RESULTS" is the key of
                        // RecognizerIntent.EXTRA_RESULTS.
                        ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
                        StringBuilder sb = new StringBuilder();
                        if (stringArrayListExtra != null) {
                            Iterator<String> it = stringArrayListExtra.iterator();
                            while (it.hasNext()) {
                                String s = it.next();
                                // Candidates are joined with no separator; for example, ["hello",
                                // "hallo"] gives "hellohallo". The match below is done on this
                                // joined text.
                                sb.append(s);
                            }
                            mtpFragment.lastAnswer = sb.toString().trim();
                            // Only the target is normalized; the spoken answer is passed as
                            // trimmed.
                            boolean isCorrect = NotificationScheduler.matches(NotificationScheduler.normalize(mtpFragment.targetText), mtpFragment.lastAnswer);
                            // The you_speak string must contain exactly one format placeholder for
                            // the answer.
                            mtpFragment.hintView.setText(String.format(mtpFragment.getString(R.string.you_speak), mtpFragment.lastAnswer));
                            mtpFragment.hintView.setVisibility(View.VISIBLE);
                            mtpFragment.showSpeechResult(isCorrect);
                        }
                    }
                }
                break;
            }
            // A granted permission restarts the existing recognizer when isAnswerChecked is set,
            // and otherwise starts a new recognition. A denial is only logged.
            default: { // permission result
                Boolean isGranted = (Boolean) obj;
                mtpFragment.getClass();
                if (isGranted.booleanValue()) {
                    if (mtpFragment.isAnswerChecked) {
                        final SpeechInputHelper speechInputHelper = mtpFragment.speechRecognizer;
                        // With no speechRecognizer, a granted permission does nothing.
                        if (speechInputHelper != null) {
                            speechInputHelper.startListening();
                            break;
                        }
                    } else {
                        mtpFragment.startSpeechRecognition();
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
