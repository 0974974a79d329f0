// Stand-in for androidx.constraintlayout.widget.ConstraintLayout (AndroidX is not served here): a RelativeLayout that turns app:layout_constraint*_to*Of attributes into RelativeLayout rules.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class ConstraintLayout extends RelativeLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Applies a constraint set (null: the constraints already set stay).
    public void setConstraintSet(x.m_2 set) {
        if (set != null) {
            set.a(this);
        }
    }

    @Override
    public RelativeLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        LayoutParams params = new LayoutParams(p.width, p.height);
        if (p instanceof MarginLayoutParams) {
            params.setMargins(((MarginLayoutParams) p).leftMargin, ((MarginLayoutParams) p).topMargin,
                    ((MarginLayoutParams) p).rightMargin, ((MarginLayoutParams) p).bottomMargin);
        }
        return params;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends RelativeLayout.LayoutParams {
        // Sides as ConstraintSet numbers them: 1 left, 2 right, 3 top, 4 bottom, 5 baseline, 6 start, 7 end.
        private static final String[] SIDES = {"", "Left", "Right", "Top", "Bottom", "Baseline", "Start", "End"};
        private static final int[] TO_PARENT = {0, ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, ALIGN_PARENT_TOP, ALIGN_PARENT_BOTTOM, -1, ALIGN_PARENT_START, ALIGN_PARENT_END};
        private static final int[] ALIGN = {0, ALIGN_LEFT, ALIGN_RIGHT, ALIGN_TOP, ALIGN_BOTTOM, ALIGN_BASELINE, ALIGN_START, ALIGN_END};
        private static final int[] BESIDE = {0, RIGHT_OF, LEFT_OF, BELOW, ABOVE, -1, END_OF, START_OF};

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if (name.startsWith("layout_constraint") && name.endsWith("Of") && name.contains("_to")) {
                    // Only the *_to*Of attributes are read, so bias, dimension ratio, chain and
                    // other constraint attributes have no effect here, while ConstraintLayout
                    // applies them.
                    String[] parts = name.substring(17, name.length() - 2).split("_to");
                    // "parent" is no reference, so it reads as 0.
                    connect(indexOf(parts[0]), indexOf(parts[1]), attrs.getAttributeResourceValue(i, 0));
                }
            }
            center();
        }

        private static int indexOf(String side) {
            for (int i = 1; i < SIDES.length; i++) {
                if (SIDES[i].equals(side)) {
                    return i;
                }
            }
            return 0;
        }

        // Side `side` to side `targetSide` of view `id` (0: the parent).
        public void connect(int side, int targetSide, int id) {
            if (side == 0 || targetSide == 0) {
                return;
            }
            // A pair with no RelativeLayout rule gives -1 and is dropped silently. Examples are a
            // side tied to a different side of the parent, baseline to the parent, or baseline to
            // another view's top or bottom. ConstraintLayout honours all of these.
            int verb = id == 0 ? (side == targetSide ? TO_PARENT[side] : -1) : side == targetSide ? ALIGN[side] : BESIDE[side];
            if (verb >= 0) {
                addRule(verb, id == 0 ? TRUE : id);
            }
        }

        // Held on both sides of the parent without filling it: centred, as ConstraintLayout does.
        public void center() {
            int[] rules = getRules();
            // Centring always sits at the middle, since bias is never read.
            if (width != 0 && width != MATCH_PARENT && (rules[ALIGN_PARENT_LEFT] != 0 || rules[ALIGN_PARENT_START] != 0)
                    && (rules[ALIGN_PARENT_RIGHT] != 0 || rules[ALIGN_PARENT_END] != 0)) {
                removeRule(ALIGN_PARENT_LEFT);
                removeRule(ALIGN_PARENT_START);
                removeRule(ALIGN_PARENT_RIGHT);
                removeRule(ALIGN_PARENT_END);
                addRule(CENTER_HORIZONTAL);
            }
            if (height != 0 && height != MATCH_PARENT && rules[ALIGN_PARENT_TOP] != 0 && rules[ALIGN_PARENT_BOTTOM] != 0) {
                removeRule(ALIGN_PARENT_TOP);
                removeRule(ALIGN_PARENT_BOTTOM);
                addRule(CENTER_VERTICAL);
            }
        }
    }
}
