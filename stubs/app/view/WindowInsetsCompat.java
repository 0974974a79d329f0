// Stand-in for AndroidX's WindowInsetsCompat (AndroidX is not served here); only library-internal code uses it.
package app.view;

public final class WindowInsetsCompat {
    public final InsetsValue impl;

    public WindowInsetsCompat(InsetsValue impl) {
        this.impl = impl;
    }

    public int getInsetLeft() {
        return impl.bounds.left;
    }

    public int getInsetTop() {
        return impl.bounds.top;
    }

    public int getInsetRight() {
        return impl.bounds.right;
    }

    public int getInsetBottom() {
        return impl.bounds.bottom;
    }
}
