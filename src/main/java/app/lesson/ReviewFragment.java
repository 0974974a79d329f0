package app.lesson;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Receives recognized speech (MultiPurposeListener kinds other than 0): selectedValue holds the
 * latest text or error message and refresh shows it.
 */
public class ReviewFragment extends Fragment {

    public String selectedValue;
    public boolean changed = false;
    public TextView answerView;

    public final void refresh(boolean force) {
        if (!changed && !force) return;
        changed = false;
        if (answerView != null) answerView.setText(selectedValue);
    }
}
