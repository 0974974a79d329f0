/*
 * Lets the learner spell the answer by tapping shuffled letter tiles. setData turns the answer
 * into one tile per character, shuffles them and rebuilds the grid. Each tap appends the letter
 * and remembers its original tile position, and the clear control undoes the last tap and restores
 * that tile. Once the typed length equals the trimmed answer length, the input is compared
 * case-insensitively and sent to the fragment.
 */
package quizview;

import adapter.AnswerListener;
import adapter.CharacterAdapter;

import app.lesson.PracticeFragment;

import app.ads.NotificationScheduler;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.landelor.leanlanguagenew.R;
import com.landelor.leanlanguagenew.customview.StaggeredTextGridView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public final class LetterBankView extends BaseQuizView implements AnswerListener, View.OnClickListener {

    public TextView answerText;
    public StringBuilder typedText;
    public StaggeredTextGridView letterGrid;
    public CharacterAdapter letterAdapter;
    public ArrayList letters;
    /**
     * Tile positions in tap order, parallel to typedText, so clear can find which tile to restore.
     */
    public ArrayList typedIndices;

    @Override
    public final void onItemSelected(int originalIndex, String letter) {
        this.typedText.append(letter);
        this.typedIndices.add(Integer.valueOf(originalIndex));
        this.lastInput = this.typedText.toString();
        this.answerText.setText(this.lastInput);
        // Scoring is triggered by length, not content: for answer "cat", the third tap reaches
        // length 3 and is scored.
        if (this.lastInput.length() == this.answer.trim().length()) {
            PracticeFragment practiceFragment = this.listener;
            if (practiceFragment != null) {
                setEnableClick(false);
                practiceFragment.recordAnswer(this.lastInput.equalsIgnoreCase(this.answer.trim()));
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // Does nothing when nothing has been typed.
        if (view.getId() == R.id.txt_clear && this.typedText.length() >= 1) {
            String lastChar = String.valueOf(this.typedText.charAt(this.typedText.length() - 1));
            int originalPosition = ((Integer) this.typedIndices.get(this.typedIndices.size() - 1)).intValue();
            TextView letterView = this.letterGrid.getItemView(originalPosition);
            this.typedText.deleteCharAt(this.typedText.length() - 1);
            this.typedIndices.remove(this.typedIndices.size() - 1);
            // A blank character is removed from the text, but its tile is not restored.
            if (!NotificationScheduler.isBlank(lastChar)) {
                this.letterAdapter.restoreItem(lastChar, originalPosition, letterView);
            }
            this.answerText.setText(this.typedText.toString());
        }
    }

    public void setData(String answer) {
        this.answer = answer;
        this.typedText = new StringBuilder();
        this.answerText.setText((CharSequence) null);
        if (this.typedIndices == null) {
            this.typedIndices = new ArrayList();
        } else {
            this.typedIndices.clear();
        }
        if (this.letters == null) {
            this.letters = new ArrayList();
        } else {
            this.letters.clear();
        }
        int i = 0;
        while (true) {
            if (i < answer.length()) {
                this.letters.add(String.valueOf(answer.charAt(i)));
                i++;
            } else {
                // A seed taken from the clock gives a different tile order on each call.
                long seed = System.nanoTime();
                Collections.shuffle(this.letters, new Random(seed));
                this.letterAdapter.items = this.letters;
                // The grid's container and row cursor are reset before the adapter is set again,
                // so earlier tiles do not remain.
                this.letterGrid.itemContainer.removeAllViews();
                this.letterGrid.currentIndex = 0;
                this.letterGrid.currentRow = null;
                this.letterGrid.setmAdapter(this.letterAdapter);
                return;
            }
        }
    }

    public void setEnableClick(boolean enabled) {
        findViewById(R.id.txt_clear).setClickable(enabled);
    }

    public LetterBankView(FragmentActivity context, PracticeFragment practiceFragment) {
        super(context, practiceFragment);
    }
}
