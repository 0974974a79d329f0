// Stand-in for the implementation behind AndroidX's WindowInsetsCompat (AndroidX is not served here).
package app.view;

import app.graphics.InsetBounds;

public final class InsetsValue {
    public final InsetBounds bounds;

    public InsetsValue(InsetBounds bounds) {
        this.bounds = bounds;
    }

    public InsetBounds getInsets() {
        return bounds;
    }

    public WindowInsetsCompat consume() {
        return new WindowInsetsCompat(new InsetsValue(InsetBounds.EMPTY));
    }
}
