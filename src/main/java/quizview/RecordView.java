/*
 * Holds the record icon and its hint text for spoken answers; TouchHandler kind 0 reads these
 * fields to animate the icon and start or stop speech input.
 */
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
     * Switches the hint text to tap_to_record_again when again is set, else to tap_to_record.
     */
    public void setTextViewTap(boolean again) {
        int textRes = again ? R.string.tap_to_record_again : R.string.tap_to_record;
        this.hintText.setText(textRes);
    }

    public RecordView(FragmentActivity context, PracticeFragment practiceFragment) {
        super(context, practiceFragment);
    }
}
