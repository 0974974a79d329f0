/*
 * Lets the learner build a sentence by tapping shuffled word tiles. setData strips commas and
 * periods from the answer, splits it on single spaces and shuffles the words into the grid. Each
 * tap adds a tile to the answer flow and records the word and its grid position; clear removes the
 * last word and restores its tile. After as many taps as the answer has words, the chosen words
 * are joined by spaces, compared exactly with the answer, and the result goes to the fragment.
 */
package quizview;

import adapter.AnswerListener;
import adapter.CharacterAdapter;

import app.lesson.PracticeFragment;

import app.ads.NotificationScheduler;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.landelor.leanlanguagenew.R;
import com.landelor.leanlanguagenew.customview.FlowLayout;
import com.landelor.leanlanguagenew.customview.StaggeredTextGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Random;

public final class WordBankView extends BaseQuizView implements View.OnClickListener, AnswerListener {

    public final LinearLayout answerFrame;
    public final FlowLayout answerFlow;
    public final StaggeredTextGridView wordGrid;
    public final CharacterAdapter wordAdapter;
    /**
     * selectedWords and selectedIndices grow and shrink together, one entry per placed word, in
     * tap order.
     */
    public final ArrayList selectedWords;
    public final ArrayList selectedIndices;
    public ArrayList shuffledWords;
    /**
     * Answer words in unshuffled order; only their count is used, to detect the last tap.
     */
    public ArrayList originalWords;
    /**
     * Number of words placed so far; it is incremented after the check, so the check fires on the
     * tap that places the last word.
     */
    public int answerCount = 0;
    public StringBuilder answerBuilder = null;

    public WordBankView(FragmentActivity context, PracticeFragment practiceFragment) {
        super(context, practiceFragment);
        this.selectedWords = new ArrayList();
        this.selectedIndices = new ArrayList();
        View.inflate(getContext(), R.layout.v_word_bank, this);
        this.answerFlow = findViewById(R.id.answer_flow);
        this.answerFrame = findViewById(R.id.answer_frame);
        this.wordGrid = findViewById(R.id.word_grid);
        findViewById(R.id.txt_clear).setOnClickListener(this);
        this.shuffledWords = new ArrayList();
        this.wordAdapter = new CharacterAdapter(getContext(), this.shuffledWords);
        this.wordAdapter.listener = this;
        this.wordGrid.setmAdapter(this.wordAdapter);
    }

    @Override
    public final void onItemSelected(int originalIndex, String wordText) {
        TextView answerWord = new TextView(getContext());
        this.selectedIndices.add(Integer.valueOf(originalIndex));
        answerWord.setText(wordText);
        answerWord.setBackgroundResource(R.drawable.word_tile);
        answerWord.setGravity(Gravity.CENTER);
        TagLayoutParams answerWordParams = new TagLayoutParams();
        answerWordParams.rightMargin = 7;
        answerWordParams.bottomMargin = 7;
        answerWord.setLayoutParams(answerWordParams);
        // Tile size follows the screen width: on a 1080 px wide screen answerWidth is 864, padding
        // is 21 and the minimum width is 108.
        int answerWidth = (int) (NotificationScheduler.getDisplayMetrics(getContext()).widthPixels * 0.8d);
        int padding = (int) (answerWidth * 0.1d / 4.0d);
        answerWord.setPadding(padding, padding, padding, padding);
        answerWord.setMinWidth(answerWidth / 8);
        answerWord.setTextColor(NotificationScheduler.getColor(getContext(), R.color.word_bank_text));
        this.answerFlow.addView(answerWord, answerWordParams);
        this.selectedWords.add(wordText);
        // Once every word has been placed, compare the built sentence with the answer
        if (this.answerCount >= this.originalWords.size() - 1) {
            this.answerBuilder = new StringBuilder();
            Iterator iterator = this.selectedWords.iterator();
            while (iterator.hasNext()) {
                String selected = (String) iterator.next();
                this.answerBuilder.append(selected);
                this.answerBuilder.append(" ");
            }
            PracticeFragment practiceFragment = this.listener;
            if (practiceFragment != null) {
                setEnableClick(false);
                String userAnswer = this.answerBuilder.toString().trim();
                practiceFragment.recordAnswer(userAnswer.equals(this.answer));
            }
        }
        this.answerCount++;
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.txt_clear && this.selectedWords.size() > 0) {
            String lastWord = (String) this.selectedWords.get(this.selectedWords.size() - 1);
            int lastIdx = ((Integer) this.selectedIndices.get(this.selectedIndices.size() - 1)).intValue();
            TextView originalTextView = this.wordGrid.getItemView(lastIdx);
            this.selectedIndices.remove(this.selectedIndices.size() - 1);
            // Searches from the end for the latest tile with this text, so of two equal words the
            // one placed last is removed.
            int childIdx = -1;
            for (int i = this.answerFlow.getChildCount() - 1; i >= 0; i--) {
                if (lastWord.equals(((TextView) this.answerFlow.getChildAt(i)).getText().toString())) {
                    childIdx = i;
                    break;
                }
            }
            this.answerFlow.removeView(this.answerFlow.getChildAt(childIdx));
            this.selectedWords.remove(this.selectedWords.size() - 1);
            // Decrementing answerCount keeps the last-word check in step after an undo.
            this.answerCount--;
            this.answerBuilder = new StringBuilder();
            this.wordAdapter.restoreItem(lastWord, lastIdx, originalTextView);
        }
    }

    public void setData(String answer) {
        this.selectedIndices.clear();
        this.answer = answer.replace(",", "").replace(".", "");
        String[] words = this.answer.split(" ");
        if (this.shuffledWords == null) {
            this.shuffledWords = new ArrayList();
        } else {
            this.shuffledWords.clear();
        }
        this.shuffledWords.addAll(Arrays.asList(words));
        this.originalWords = new ArrayList(this.shuffledWords);
        long seed = System.nanoTime();
        Collections.shuffle(this.shuffledWords, new Random(seed));
        this.wordAdapter.items = this.shuffledWords;
        this.wordAdapter.notifyDataSetChanged();
        this.answerFrame.setBackgroundResource(R.drawable.option_right);
        this.answerFlow.removeAllViews();
        this.selectedWords.clear();
        this.answerCount = 0;
        this.answerBuilder = new StringBuilder();
        // The grid's container and row cursor are reset before the adapter is set again, so tiles
        // from the previous sentence do not remain.
        this.wordGrid.itemContainer.removeAllViews();
        this.wordGrid.currentIndex = 0;
        this.wordGrid.currentRow = null;
        this.wordGrid.setmAdapter(this.wordAdapter);
    }

    public void setEnableClick(boolean enabled) {
        // Only the clear control is locked; the word tiles are not changed here.
        findViewById(R.id.txt_clear).setClickable(enabled);
    }
}
