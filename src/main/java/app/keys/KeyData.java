package app.keys;

/**
 * The parts of the billing public key, as LongArrayKey reads them. No key is shipped: one empty
 * part (LongArrayKey needs at least one).
 */
public final class KeyData {
    public static final long[] parts = {0L};
}
