/*
 * Dialog button listener whose kind picks the action. Kind 0 opens the page for this app's own
 * package through NotificationScheduler and then finishes MainActivity. Kind 1 only finishes it.
 * Any other kind starts practice mode 4 on a StatsFragment, using the clicked item index.
 */
package app.nav;

import app.lesson.StatsFragment;

import app.ads.NotificationScheduler;

import android.content.DialogInterface;

import com.landelor.leanlanguagenew.MainActivity;
import com.landelor.leanlanguagenew.dto.StaDTO;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public ConfirmDialogListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 need target to be a MainActivity, and any other kind needs a
                // StatsFragment; a mismatch throws ClassCastException.
                MainActivity activity = (MainActivity) obj;

                NotificationScheduler.openAppPage(activity, activity.getPackageName());

                activity.finish();

                break;
            case 1:
                ((MainActivity) obj).finish();

                break;
            default:
                StatsFragment statsFragment = (StatsFragment) obj;
                // getClass() only forces a NullPointerException for a null fragment before stats
                // is read.
                statsFragment.getClass();
                System.out.println("Selected: " + which);
                StaDTO stats = statsFragment.stats;
                // A null stats falls back to 0 for the writing value. Item 0 (handwriting) becomes
                // the boolean flag.
                statsFragment.startPractice(4, stats == null ? 0 : stats.writing, which == 0);
        }
    }
}
