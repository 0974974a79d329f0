// Stand-in for AndroidX's ResourcesCompat (AndroidX is not served here).
package drawables;

import android.util.TypedValue;

public final class ResourcesHelper {
    public static final ThreadLocal<TypedValue> TEMP_VALUE = new ThreadLocal<>();
}
