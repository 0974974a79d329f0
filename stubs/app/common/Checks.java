// Stand-in for AndroidX's Preconditions (AndroidX is not served here).
package app.common;

public final class Checks {
    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
