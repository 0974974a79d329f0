// Stand-in for a library string helper (not served here).
package app.util;

public final class Strings {
    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
