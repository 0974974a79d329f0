// Stand-in for AndroidX's fragment dismiss callback (AndroidX is not served here); only library-internal code uses it.
package app.widget;

public interface ItemSelectedCallback {
    void dismissFragment();
}
