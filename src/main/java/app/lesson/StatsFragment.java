/*
 * Shows a category's four skill ratings and starts a practice session for whichever skill row is
 * tapped. The stats come back through onLanguagesLoaded and are kept in stats. A tap reads that
 * skill's point from them and passes it to a new PracticeFragment, together with the category,
 * title and mistake figure. Writing first asks for handwriting or keyboard in a dialog, and the
 * dialog's listener handles the answer.
 */
package app.lesson;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.landelor.leanlanguagenew.R;
import com.landelor.leanlanguagenew.dto.StaDTO;

import app.ads.LanguageListCallback;
import app.ads.NotificationScheduler;
import app.nav.ConfirmDialogListener;

import java.util.ArrayList;

public class StatsFragment extends BaseFragment implements View.OnClickListener, LanguageListCallback {
    public StaDTO stats;
    public int categoryId;
    public TextView titleView;
    /**
     * These are set from stats once they load; until then they show whatever the layout gives
     * them.
     */
    public RatingBar listeningRating, readingRating, writingRating, speakingRating;
    @Override
    public final void B(Bundle bundle) {
        super.B(bundle);
        if (l != null) {
            // A missing cateId reads as 0 here, unlike the -1 that PracticeFragment uses.
            categoryId = l.getInt("cateId");
            title = l.getString("title");
        }
    }
    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_stats, container, false);

        return rootView;
    }
    @Override
    public final void O(View view, Bundle bundle) {
        ConstraintLayout listeningPracticeDiv = view.findViewById(R.id.listening_practice);
        ConstraintLayout practiceSpeakingDiv = view.findViewById(R.id.practiceSpeaking);
        ConstraintLayout readingPracticeDiv = view.findViewById(R.id.reading_practice);
        ConstraintLayout writePracticeDiv = view.findViewById(R.id.writing_practice);

        listeningRating = view.findViewById(R.id.listeningRating);
        readingRating = view.findViewById(R.id.readingRating);
        writingRating = view.findViewById(R.id.writingRating);
        speakingRating = view.findViewById(R.id.speakingRating);

        listeningPracticeDiv.setOnClickListener(this);
        practiceSpeakingDiv.setOnClickListener(this);
        writePracticeDiv.setOnClickListener(this);
        readingPracticeDiv.setOnClickListener(this);

        T().i.g(new MenuHandler(2, this), s(), androidx.lifecycle.Lifecycle.State.CREATED);
        // Results arrive in onLanguagesLoaded; stats stays null, and taps do nothing, until then.
        NotificationScheduler.loadListByCategory(T(), this, 9, categoryId); // update practice stats

    }
    /**
     * These argument keys must match the ones PracticeFragment.B reads. The statsFragment link is
     * set on the instance, not passed through the bundle.
     */
    public final void startPractice(int practiceIndex, int currentPoint, boolean handwriting) {
        PracticeFragment practiceFragment = new PracticeFragment();

        Bundle args = new Bundle();
        args.putString("title", this.title);
        args.putInt("cateId", this.categoryId);
        args.putInt("practiceIndex", practiceIndex);
        args.putInt("cuPoint", currentPoint);
        args.putInt("mistake", stats.mistake);
        args.putBoolean("hand", handwriting);
        practiceFragment.Y(args);

        practiceFragment.statsFragment = this;
        NotificationScheduler.openFragment(T(), practiceFragment, true, true);
    }
    @Override
    public final void onLanguagesLoaded(ArrayList arrayList, String localizedName) {
        // Only the first element is used, so the list must hold at least one StaDTO; each rating
        // is set directly from that skill's point.
        stats = (StaDTO)arrayList.get(0);
        System.out.println("onComplete listening " + stats.listening + " reading " + stats.reading + " writing " + stats.writing + " speaking " + stats.speaking);
        listeningRating.setRating(stats.listening);
        readingRating.setRating(stats.reading);
        writingRating.setRating(stats.writing);
        speakingRating.setRating(stats.speaking);
    }
    @Override
    public final void onClick(View v) {
        // A tap before the stats have loaded does nothing; startPractice reads them.
        if (stats == null) return;
        // currentPoint becomes the tapped skill's stored point, which PracticeFragment saves plus
        // one at the end of a session.
        int practiceIndex = 0;
        int currentPoint = 0;
        boolean handwriting = false;

        int id = v.getId();
        if (id == R.id.listening_practice) {
            practiceIndex = 1;
            currentPoint = stats.listening;
        } else if (id == R.id.practiceSpeaking) {
            practiceIndex = 2;
            currentPoint = stats.speaking;
        } else if (id == R.id.writing_practice) {
            // Choice 0 is handwriting and choice 1 is keyboard. ConfirmDialogListener kind 2 gets
            // the tap, and the early return means startPractice is not called here.
            String[] handtypes = new String[]{q(R.string.handwriting), q(R.string.keyboard)};
            M0.p_2 alert = new M0.p_2(T(), R.style.Dialog);
            d.f_2 params = alert.h;
            params.d = q(R.string.select_method);
            params.c = D.i_2.a(T().getResources(), R.drawable.ic_baseline_keyboard_24, null);

            ConfirmDialogListener listener = new ConfirmDialogListener(2, this);
            params.m = handtypes;
            params.o = listener;
            alert.a().show();
            return;
        } else {
            // Any other id, the reading row included, starts reading practice.
            practiceIndex = 3;
            currentPoint = stats.reading;
        }
        startPractice(practiceIndex, currentPoint, handwriting);
    }
}
