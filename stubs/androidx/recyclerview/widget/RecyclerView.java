// Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX is not served here): binds every item at once and lays them out as a grid or list, no recycling.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    private Adapter adapter;
    private LinearLayoutManager layoutManager;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private int contentHeight;
    private float lastY;
    private boolean dragging;

    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onItemRangeChanged(int start, int count, Object payload) {
            // The changed items are rebound at once on the existing holders, whereas androidx
            // defers the rebind to the next layout pass.
            for (int i = Math.max(0, start); i < start + count && i < holders.size(); i++) {
                adapter.onBindViewHolder(holders.get(i), i);
            }
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(true);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.a.unregisterObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.a.registerObserver(observer);
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    // Every item gets its holder and view; changes rebuild or rebind them.
    private void rebuild() {
        removeAllViews();
        holders.clear();
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            holder.position = i;
            holders.add(holder);
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    /**
     * Unlike androidx, whose scrollToPosition scrolls the least amount that makes the item
     * visible, this stub aligns the item's top with the top padding, clamped to the content, and
     * ignores positions outside the children.
     */
    public void scrollToPosition(int position) {
        if (position >= 0 && position < getChildCount()) {
            scrollTo(0, clampScroll(getChildAt(position).getTop() - getPaddingTop()));
        }
    }

    /**
     * Jumps at once, whereas androidx animates the scroll.
     */
    public void smoothScrollToPosition(int position) {
        scrollToPosition(position);
    }

    private int span() {
        // With no layout manager androidx lays out nothing, while this stub falls back to one
        // column.
        return layoutManager == null ? 1 : Math.max(1, layoutManager.spanCount);
    }

    private int clampScroll(int y) {
        return Math.max(0, Math.min(y, contentHeight - getHeight()));
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int span = span();
        int cell = Math.max(0, (width - getPaddingLeft() - getPaddingRight()) / span);
        int height = getPaddingTop() + getPaddingBottom();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = cell - lp.leftMargin - lp.rightMargin;
            int ws = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(Math.max(0, w), lp.width == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            int hs = lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(ws, hs);
            if (child.getVisibility() != GONE) {
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
            if (i % span == span - 1 || i == getChildCount() - 1) {
                height += rowHeight;
                rowHeight = 0;
            }
        }
        contentHeight = height;
        setMeasuredDimension(width, resolveSize(height, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int span = span();
        int cell = (r - l - getPaddingLeft() - getPaddingRight()) / span;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (child.getVisibility() != GONE) {
                int x = getPaddingLeft() + (i % span) * cell + lp.leftMargin;
                child.layout(x, y + lp.topMargin, x + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
            if (i % span == span - 1) {
                y += rowHeight;
                rowHeight = 0;
            }
        }
        scrollTo(0, clampScroll(getScrollY()));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(event.getY() - lastY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            dragging = true;
        }
        return dragging;
    }

    // Drag to scroll vertically.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // No fling follows a release, unlike androidx, which keeps scrolling with the finger's
        // velocity.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollTo(0, clampScroll(getScrollY() + (int) (lastY - event.getY())));
            lastY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
        }
        return true;
    }

    @Override
    protected int computeVerticalScrollRange() {
        return contentHeight;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        // The observable that RecyclerView (and ViewPager2's tab mediator) listens to.
        public final AdapterDataObservable a = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            a.b();
        }

        public final void notifyItemChanged(int position) {
            a.c(position, 1, null);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int start, int count, Object payload) {
        }
    }

    public static class AdapterDataObservable extends android.database.Observable<AdapterDataObserver> {
        // Data set changed.
        public void b() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }

        // Items start..start+count-1 changed.
        public void c(int start, int count, Object payload) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeChanged(start, count, payload);
            }
        }
    }
}
