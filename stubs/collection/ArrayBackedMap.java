// Stand-in for androidx.collection.SimpleArrayMap (a plain map here).
package collection;

import java.util.HashMap;

public final class ArrayBackedMap extends HashMap {
}
