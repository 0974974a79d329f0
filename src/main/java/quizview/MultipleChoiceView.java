/*
 * Shows four options in random order: the correct answer plus three wrong ones drawn from other
 * entries of the lesson list. A click on an option disables all four and colours the chosen one
 * right or wrong. The colour comes from a case-insensitive comparison with correctAnswer, and the
 * result goes to the fragment.
 */
package quizview;

import app.lesson.PracticeFragment;

import app.ads.NotificationScheduler;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.mlkit_vision_digital_ink.Sd;
import com.landelor.leanlanguagenew.R;
import com.landelor.leanlanguagenew.dto.DetailDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class MultipleChoiceView extends BaseQuizView implements View.OnClickListener {

    public TextView optionA;
    public TextView optionB;
    public TextView optionC;
    public TextView optionD;
    public String correctAnswer;

    /**
     * Moves one random entry of the list into the text view; because each pick is removed, four
     * calls on a four-entry list give each option a different entry.
     */
    public static void setRandomOption(TextView textView, ArrayList arrayList) {
        int nextInt = new Random().nextInt(arrayList.size());
        textView.setText((String) arrayList.get(nextInt));
        arrayList.remove(nextInt);
    }

    public final void onOptionClicked(TextView textView) {
        setEnableClick(false);
        // The clicked text is trimmed before comparing; correctAnswer itself is not trimmed.
        String lastInput = textView.getText().toString().trim();
        this.lastInput = lastInput;
        boolean correct = lastInput.equalsIgnoreCase(this.correctAnswer);
        textView.setBackgroundResource(correct ? R.drawable.option_right : R.drawable.option_wrong);
        PracticeFragment practiceFragment = this.listener;
        if (practiceFragment != null) {
            practiceFragment.recordAnswer(correct);
        }
    }

    public final void setQuestion(String data, List detailList) {
        this.optionA.setText("");
        this.optionB.setText("");
        this.optionC.setText("");
        this.optionD.setText("");
        this.optionA.setBackgroundResource(R.drawable.option_normal);
        this.optionB.setBackgroundResource(R.drawable.option_normal);
        this.optionC.setBackgroundResource(R.drawable.option_normal);
        this.optionD.setBackgroundResource(R.drawable.option_normal);

        this.correctAnswer = data;
        Sd.m(getContext());
        ArrayList options = new ArrayList();
        options.add(data);
        ArrayList usedIndices = new ArrayList();
        Random random = new Random();
        // Pick distinct wrong answers from other entries until there are four options
        while (options.size() < 4) {
            // Indices already tried are skipped, and an entry whose text equals data or an earlier
            // option is passed over. detailList therefore needs at least three entries with
            // distinct other texts, or the loop never ends.
            int randomIdx = random.nextInt(detailList.size());
            if (!usedIndices.contains(randomIdx)) {
                usedIndices.add(randomIdx);
                DetailDTO detailDTO = (DetailDTO) detailList.get(randomIdx);
                String learnLanguage = getContext().getString(R.string.language_need_learn);
                // The option is the entry's text for the language being learned, with every period
                // removed and then trimmed, so "Good morning." becomes "Good morning".
                String answer = NotificationScheduler.getTextByLanguage(learnLanguage, detailDTO.english, detailDTO)
                        .replaceAll("[.]", "").trim();
                // This check is exact and case-sensitive, while clicks are compared
                // case-insensitively.
                if (!answer.equals(data) && !options.contains(answer)) {
                    options.add(answer);
                }
            }
        }
        setRandomOption(this.optionA, options);
        setRandomOption(this.optionB, options);
        setRandomOption(this.optionC, options);
        setRandomOption(this.optionD, options);
    }

    @Override
    public final void onClick(View view) {
        TextView textView;
        int id = view.getId();
        if (id == R.id.optionA) {
            textView = this.optionA;
        } else if (id == R.id.optionB) {
            textView = this.optionB;
        } else if (id == R.id.optionC) {
            textView = this.optionC;
        } else if (id != R.id.optionD) {
            return;
        } else {
            textView = this.optionD;
        }
        onOptionClicked(textView);
    }

    public void setEnableClick(boolean enabled) {
        this.optionA.setClickable(enabled);
        this.optionB.setClickable(enabled);
        this.optionC.setClickable(enabled);
        this.optionD.setClickable(enabled);
    }

    public MultipleChoiceView(FragmentActivity context, PracticeFragment practiceFragment) {
        super(context, practiceFragment);
    }
}
