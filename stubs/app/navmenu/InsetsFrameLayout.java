// Stand-in for Material's ScrimInsetsFrameLayout (Material is not served here): the FrameLayout NavigationView builds on.
package app.navmenu;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class InsetsFrameLayout extends FrameLayout {
    public Rect insets;
    public Drawable insetForeground;

    public InsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
