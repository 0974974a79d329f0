// Stand-in for an R8-merged runnable of the Mobile Ads SDK (kind 17: the lite loader's failed load, nothing to tell).
package common;

public final class KindRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public KindRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
