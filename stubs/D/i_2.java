// Stand-in for AndroidX's ResourcesCompat.getDrawable under its shrunk name (AndroidX is not served here).
package D;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import drawables.DrawableLoader;

public final class i_2 {
    public static Drawable a(Resources res, int id, Resources.Theme theme) {
        return DrawableLoader.load(res, id, theme);
    }
}
