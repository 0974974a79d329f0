/*
 * Arranges child views in rows that wrap at the right edge. onMeasure walks the visible children
 * and adds their widths until the next one would pass the edge, then sums the row heights to get
 * the layout's own size. onLayout repeats the same walk to place the children. Both passes skip
 * GONE children, count each child's margins and use the same wrap rule. Only TagLayoutParams are
 * accepted as child parameters; any other kind is converted through the generateLayoutParams
 * overrides.
 */
package com.landelor.leanlanguagenew.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import quizview.TagLayoutParams;

/**
 * Lays its children out left to right and starts a new row when the next child would pass the
 * right edge. Margins of TagLayoutParams are kept between the children.
 */
public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // The usable width inside the left and right padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Without a width limit everything fits on one row.
        if (widthMode == MeasureSpec.UNSPECIFIED) maxWidth = Integer.MAX_VALUE;
        int x = 0, rowHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // The usedWidth of 0 lets each child be measured against the full width.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // x > 0 puts a child wider than maxWidth on a row of its own instead of leaving an
            // empty row first. Example: with maxWidth 300 and widths 120, 120, 120, x becomes 120,
            // then 240, then 360 > 300 wraps, so the third child starts a new row at 0.
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            x += w;
            rowHeight = Math.max(rowHeight, h);
            // Tracks the widest row so far, which becomes the measured width.
            widest = Math.max(widest, x);
        }
        // Adds the height of the last row, which the loop never closes.
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        widest += getPaddingLeft() + getPaddingRight();
        // resolveSize caps the wanted size at an AT_MOST limit and uses the spec size for EXACTLY.
        setMeasuredDimension(resolveSize(widest, widthMeasureSpec), resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right edge inside the padding, in the view's own coordinates.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // The same wrap test as in onMeasure, except that x starts at the left padding instead
            // of 0.
            if (x > getPaddingLeft() && x + lp.leftMargin + w + lp.rightMargin > maxRight) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            int left = x + lp.leftMargin, top = y + lp.topMargin;
            child.layout(left, top, left + w, top + h);
            x += lp.leftMargin + w + lp.rightMargin;
            // rowHeight includes the vertical margins, so the next row starts below the tallest
            // child and its margins.
            rowHeight = Math.max(rowHeight, lp.topMargin + h + lp.bottomMargin);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Returning false makes addView replace the child's params through
        // generateLayoutParams(p).
        return p instanceof TagLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new TagLayoutParams();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new TagLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new TagLayoutParams(p);
    }
}
