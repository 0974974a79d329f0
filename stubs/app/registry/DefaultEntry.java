// Stand-in for a shared AndroidX default object (AndroidX is not served here); only library-internal code uses it.
package app.registry;

public final class DefaultEntry {
    public static final DefaultEntry INSTANCE = new DefaultEntry();
}
