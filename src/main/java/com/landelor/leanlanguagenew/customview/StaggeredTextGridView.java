package com.landelor.leanlanguagenew.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapter.CharacterAdapter;

import java.util.ArrayList;

/**
 * Tiles of a CharacterAdapter in rows of varying length: each tile goes into currentRow until it
 * would pass the width, then a new row is started in itemContainer. currentIndex is the next
 * adapter position to place, so setmAdapter after a reset (rows removed, currentIndex 0,
 * currentRow null) rebuilds from the first tile.
 */
public class StaggeredTextGridView extends LinearLayout {

    public final LinearLayout itemContainer;
    public LinearLayout currentRow;
    public int currentIndex = 0;
    public CharacterAdapter mAdapter;
    // The tile of each adapter position.
    public final ArrayList<TextView> itemViews = new ArrayList<>();
    public int rowWidth = 0;

    public StaggeredTextGridView(Context context) {
        this(context, null);
    }

    public StaggeredTextGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        itemContainer = new LinearLayout(context);
        itemContainer.setOrientation(VERTICAL);
        addView(itemContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setmAdapter(CharacterAdapter adapter) {
        mAdapter = adapter;
        if (currentIndex == 0) {
            itemViews.clear();
            currentRow = null;
        }
        // Before the first layout the width is unknown, so most of the screen width is assumed.
        int maxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        if (maxWidth <= 0) maxWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.85d);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        while (currentIndex < adapter.getCount()) {
            TextView tile = (TextView) adapter.getView(currentIndex, null, itemContainer);
            tile.measure(unspecified, unspecified);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(6, 6, 6, 6);
            int tileWidth = tile.getMeasuredWidth() + 12;
            if (currentRow == null || (rowWidth > 0 && rowWidth + tileWidth > maxWidth)) {
                currentRow = new LinearLayout(getContext());
                currentRow.setOrientation(HORIZONTAL);
                currentRow.setGravity(Gravity.CENTER_HORIZONTAL);
                itemContainer.addView(currentRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                rowWidth = 0;
            }
            currentRow.addView(tile, params);
            rowWidth += tileWidth;
            itemViews.add(tile);
            currentIndex++;
        }
    }

    /** The tile placed for an adapter position, or null if none was placed. */
    public TextView getItemView(int position) {
        return position >= 0 && position < itemViews.size() ? itemViews.get(position) : null;
    }
}
