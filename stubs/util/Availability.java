// Stand-in for Play services' availability constants.
package util;

public final class Availability {
    /** The Play services version this client was built against. */
    public static final int versionCode = 12451000;
}
