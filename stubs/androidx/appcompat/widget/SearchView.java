// Stand-in for androidx.appcompat.widget.SearchView (AppCompat is not served here): the platform SearchView.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SearchView extends android.widget.SearchView {
    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
