/*
 * Wraps its own copy of a long array, so later changes to the caller's array do not affect it;
 * toString comes from CallableTask with selector 4.
 */
package app.ads;

import util.CallableTask;

import java.nio.charset.Charset;

public final class LongArrayKey {
    public static final Charset UTF8 = Charset.forName(new String(new char[]{'U', 'T', 'F', '8'}));
    public final long[] values;

    public LongArrayKey(long[] source) {
        long[] copy = (long[]) source.clone();
        this.values = copy;
        copy[0] = source[0];
    }

    public final String toString() {
        return (String) new CallableTask(4, this).call();
    }
}
