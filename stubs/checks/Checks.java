// Stand-in for the GMS Preconditions.checkNotNull.
package checks;

public final class Checks {
    /**
     * Takes and returns Object, not the library's generic T, so callers must cast.
     */
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
