/*
 * Handles the buttons of a practice dialog. Kind 0 credits the finished practice: it raises one
 * StatsFragment rating bar, chosen by practiceIndex, by one star and refreshes the goal text from
 * preferences. Every kind then casts the owner's activity to DetailActivity and calls its
 * backCallback.
 */
package app.lesson;

import android.content.DialogInterface;
import android.widget.RatingBar;
import android.widget.TextView;

import app.ads.NotificationScheduler;

import com.landelor.leanlanguagenew.DetailActivity;

/** Dialog click listeners of {@link PracticeFragment}; {@code kind} selects the action. */
public final class RatingClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final PracticeFragment owner;

    public RatingClickListener(PracticeFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0: {
                // Without a StatsFragment the rating step is skipped, but the back callback still
                // runs.
                StatsFragment statsFragment = owner.statsFragment;
                if (statsFragment != null) {
                    RatingBar ratingBarToUpdate;
                    // 1 maps to listening, 2 to speaking and 3 to reading; any other index, such
                    // as 0 or 4, falls to writing.
                    if (owner.practiceIndex == 1) {
                        ratingBarToUpdate = statsFragment.listeningRating;
                    } else if (owner.practiceIndex == 2) {
                        ratingBarToUpdate = statsFragment.speakingRating;
                    } else if (owner.practiceIndex == 3) {
                        ratingBarToUpdate = statsFragment.readingRating;
                    } else {
                        ratingBarToUpdate = statsFragment.writingRating;
                    }
                    // For example, a rating of 2 becomes 3; RatingBar keeps the value within its
                    // star count.
                    ratingBarToUpdate.setRating(ratingBarToUpdate.getRating() + 1.0f);
                    StringBuilder builder = new StringBuilder();
                    builder.append("textview ");
                    builder.append(statsFragment.titleView);
                    System.out.println(builder.toString());
                    TextView textView = statsFragment.titleView;
                    // titleView is null until something assigns it, such as MenuHandler inflating
                    // the stats menu, and the refresh is then skipped.
                    if (textView != null) {
                        textView.setText(String.valueOf(statsFragment.preferences.q("com.landelor.learndutch:goal_count_" + NotificationScheduler.currentDate())));
                    }
                }
                ((DetailActivity) owner.T()).backCallback.a();
                break;
            }
            // Any other kind only runs the back callback.
            default: {
                ((DetailActivity) owner.T()).backCallback.a();
                break;
            }
        }
    }
}
