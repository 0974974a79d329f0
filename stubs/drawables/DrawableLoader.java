// Stand-in for AndroidX's ResourcesCompat.getDrawable (AndroidX is not served here).
package drawables;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class DrawableLoader {
    public static Drawable load(Resources res, int id, Resources.Theme theme) {
        return res.getDrawable(id, theme);
    }
}
