// Stand-in for androidx.recyclerview.widget.GridLayoutManager (AndroidX is not served here): the column count RecyclerView lays its items in.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(int spanCount) {
        super(spanCount);
    }

    public GridLayoutManager(Context context, int spanCount) {
        super(spanCount);
    }
}
