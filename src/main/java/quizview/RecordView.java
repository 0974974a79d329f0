package quizview;

import app.lesson.PracticeFragment;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

public final class RecordView extends BaseQuizView {

    public ImageView recordIcon;
    public TextView hintText;

    /**
     * Switches the hint text between two string resources depending on z.
     */
    public void setTextViewTap(boolean z) {
        int textRes = z ? 2131951944 : 2131951720;
        this.hintText.setText(textRes);
    }

    public RecordView(FragmentActivity context, PracticeFragment practiceFragment) {
        super(context, practiceFragment);
    }
}
