// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (AndroidX is not served here): one column.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    final int spanCount;

    public LinearLayoutManager(Context context) {
        this.spanCount = 1;
    }

    LinearLayoutManager(int spanCount) {
        this.spanCount = spanCount;
    }
}
