// Stand-in for androidx.fragment.app.FragmentHostCallback (AndroidX is not served here).
package androidx.fragment.app;

import android.content.Context;

import androidx.activity.result.h_2;

public class FragmentHostCallback implements h_2 {
    /** The context (startActivity goes through it). */
    public final Context h;
    /** The FragmentManager. */
    public final M_2 j;
    /** The activity. */
    public final FragmentActivity k;

    public FragmentHostCallback(FragmentActivity activity) {
        this.h = activity;
        this.k = activity;
        this.j = new M_2(this);
    }
}
