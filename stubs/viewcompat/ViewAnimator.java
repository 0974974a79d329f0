// Stand-in for AndroidX's ViewPropertyAnimatorCompat (AndroidX is not served here): drives the view's own animator.
package viewcompat;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimator {
    public final WeakReference viewRef;

    public ViewAnimator(View view) {
        this.viewRef = new WeakReference(view);
    }

    public ViewAnimator alpha(float value) {
        View view = (View) viewRef.get();
        if (view != null) {
            view.animate().alpha(value);
        }
        return this;
    }

    public ViewAnimator translationY(float value) {
        View view = (View) viewRef.get();
        if (view != null) {
            view.animate().translationY(value);
        }
        return this;
    }

    public ViewAnimator setDuration(long duration) {
        View view = (View) viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
        return this;
    }
}
