// Stand-in for Material's TabLayout (Material is not served here): a row of equal-width tab labels with an underline under the selected one.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class TabLayout extends LinearLayout {
    // The OnTabSelectedListeners.
    public final ArrayList R = new ArrayList();
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private Tab selected;
    private int shown = -1;
    private final Paint indicator = new Paint();

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab, boolean setSelected) {
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        if (setSelected) {
            selectTab(tab);
        }
    }

    public void removeAllTabs() {
        removeAllViews();
        tabs.clear();
        selected = null;
        shown = -1;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selected == null ? -1 : selected.position;
    }

    public void selectTab(Tab tab) {
        Tab previous = selected;
        if (tab == previous) {
            for (Object listener : new ArrayList(R)) {
                ((OnTabSelectedListener) listener).onTabReselected(tab);
            }
            return;
        }
        selected = tab;
        show(tab == null ? -1 : tab.position);
        // Each listener hears the unselect, then the select, before the next listener is told.
        // Material first tells every listener of the unselect and then tells them of the select,
        // walking from the last added listener to the first.
        for (Object listener : new ArrayList(R)) {
            if (previous != null) {
                ((OnTabSelectedListener) listener).onTabUnselected(previous);
            }
            if (tab != null) {
                ((OnTabSelectedListener) listener).onTabSelected(tab);
            }
        }
    }

    // Move the shown selection to position + offset (no listener is told).
    public void h(int position, float offset, boolean updateSelectedText, boolean updateIndicator, boolean updateScroll) {
        // Highlight and underline snap to the nearest tab: position 1 with offset 0.6 rounds to 2
        // and shows tab 2. Material slides the indicator partway instead.
        show(Math.round(position + offset));
    }

    private void show(int position) {
        shown = position;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).view.setSelected(i == position);
            tabs.get(i).view.setAlpha(i == position ? 1f : 0.6f);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (shown >= 0 && shown < tabs.size()) {
            TextView view = tabs.get(shown).view;
            indicator.setColor(view.getCurrentTextColor());
            float thickness = 2 * getResources().getDisplayMetrics().density;
            canvas.drawRect(view.getLeft(), getHeight() - thickness, view.getRight(), getHeight(), indicator);
        }
    }

    public static class Tab {
        public final TabLayout parent;
        public final TextView view;
        public int position = -1;

        Tab(TabLayout parent) {
            this.parent = parent;
            view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setMinHeight(Math.round(48 * parent.getResources().getDisplayMetrics().density));
            view.setOnClickListener(v -> select());
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public CharSequence getText() {
            return view.getText();
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            parent.selectTab(this);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
