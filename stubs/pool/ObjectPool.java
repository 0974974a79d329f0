// Stand-in for androidx.core Pools.SimplePool: keeps up to a fixed number of instances.
package pool;

import java.util.ArrayDeque;

public final class ObjectPool {
    public final int maxSize;
    private final ArrayDeque<Object> items = new ArrayDeque<>();

    public ObjectPool(int maxSize) {
        this.maxSize = maxSize;
    }

    public Object acquire() {
        return items.poll();
    }

    public boolean release(Object item) {
        return items.size() < maxSize && items.offer(item);
    }
}
