// Stand-in for androidx.drawerlayout.widget.DrawerLayout (AndroidX is not served here): a FrameLayout whose children with a start/end layout_gravity are drawers, shown (open) or gone (closed).
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.drawer.DrawerCallback;

import java.util.ArrayList;

public class DrawerLayout extends FrameLayout {
    private final ArrayList<DrawerCallback> listeners = new ArrayList<>();

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Drawers start closed.
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (side(child) != 0) {
            child.setVisibility(GONE);
        }
    }

    private int side(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        int h = lp.gravity == -1 ? 0 : Gravity.getAbsoluteGravity(lp.gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return h == Gravity.LEFT || h == Gravity.RIGHT ? h : 0;
    }

    // A touch outside an open drawer closes it.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (side(child) != 0 && o(child) && (event.getX() < child.getLeft() || event.getX() >= child.getRight())) {
                    d();
                    return true;
                }
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    // Add a drawer listener.
    public void a(DrawerCallback listener) {
        listeners.add(listener);
    }

    // The drawer at this gravity (Gravity.START = 8388611), or null.
    public View f(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int s = side(child);
            if (s != 0 && s == wanted) {
                return child;
            }
        }
        return null;
    }

    // Is this drawer open.
    public static boolean o(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    // Lock mode: never locked here.
    public int j(View drawer) {
        return 0;
    }

    public void openDrawer(View drawer) {
        if (!o(drawer)) {
            // Opening is instant and reports a single slide offset of 1.0, and no edge swipe opens
            // a drawer. DrawerLayout animates the drawer and reports the offsets in between.
            drawer.setVisibility(VISIBLE);
            drawer.bringToFront();
            for (DrawerCallback listener : new ArrayList<>(listeners)) {
                listener.onDrawerSlide(1.0f);
                listener.onDrawerOpened(drawer);
            }
        }
    }

    // Close this drawer.
    public void c(View drawer, boolean animate) {
        if (o(drawer)) {
            // The animate flag is ignored: the drawer vanishes at once and listeners see only
            // offset 0.
            drawer.setVisibility(GONE);
            for (DrawerCallback listener : new ArrayList<>(listeners)) {
                listener.onDrawerSlide(0.0f);
                listener.onDrawerClosed(drawer);
            }
        }
    }

    // Close every drawer.
    public void d() {
        for (int i = 0; i < getChildCount(); i++) {
            if (side(getChildAt(i)) != 0) {
                c(getChildAt(i), true);
            }
        }
    }
}
