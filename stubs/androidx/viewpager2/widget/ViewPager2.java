// Stand-in for androidx.viewpager2.widget.ViewPager2 (AndroidX is not served here): every page is built at once and only the current one shows.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ViewPager2 extends FrameLayout {
    /** The page-change callbacks, in list b. */
    public final Callbacks i = new Callbacks();
    RecyclerView.Adapter adapter;
    int current;

    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        removeAllViews();
        this.adapter = adapter;
        current = 0;
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int p = 0; p < count; p++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(p));
            addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            holder.itemView.setVisibility(p == current ? View.VISIBLE : View.GONE);
            adapter.onBindViewHolder(holder, p);
        }
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    /** Shows the page and tells the callbacks. */
    public void setCurrentItem(int item) {
        // Unlike androidx, which clamps an out-of-range item to the first or last page, this stub
        // ignores it, and the switch is instant, with one zero-offset onPageScrolled instead of
        // animated scroll progress.
        if (item < 0 || item >= getChildCount() || item == current) return;
        current = item;
        for (int p = 0; p < getChildCount(); p++) {
            getChildAt(p).setVisibility(p == item ? View.VISIBLE : View.GONE);
        }
        for (OnPageChangeCallback callback : new ArrayList<>(i.b)) {
            callback.onPageScrolled(item, 0f, 0);
            callback.onPageSelected(item);
        }
    }

    /** All pages stay built, so the limit changes nothing. */
    public void setOffscreenPageLimit(int limit) {
    }

    public static class Callbacks {
        public final ArrayList<OnPageChangeCallback> b = new ArrayList<>();
    }

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }
    }
}
