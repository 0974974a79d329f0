// Stand-in for AndroidX's Insets (AndroidX is not served here).
package app.graphics;

public final class InsetBounds {
    public static final InsetBounds EMPTY = new InsetBounds(0, 0, 0, 0);
    public final int left, top, right, bottom;

    public InsetBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
