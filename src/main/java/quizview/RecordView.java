package quizview;

import app.lesson.PracticeFragment;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.landelor.leanlanguagenew.R;

public final class RecordView extends BaseQuizView {

    public ImageView recordIcon;
    public TextView hintText;

    /**
     * Switches the hint text between two string resources depending on z.
     */
    public void setTextViewTap(boolean z) {
        int textRes = z ? R.string.tap_to_record_again : R.string.tap_to_record;
        this.hintText.setText(textRes);
    }

    public RecordView(FragmentActivity context, PracticeFragment practiceFragment) {
        super(context, practiceFragment);
    }
}
