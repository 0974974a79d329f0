// Stand-in for a shrunk list helper (Kotlin's listOf).
package collections;

import java.util.Arrays;
import java.util.List;

public final class Lists {
    public static <T> List<T> listOf(T[] items) {
        return Arrays.asList(items);
    }
}
