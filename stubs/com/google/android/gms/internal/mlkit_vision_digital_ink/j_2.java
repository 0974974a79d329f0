// Stand-in for a shaded traced-function wrapper (shrunk j_2): calls the wrapped E2_2.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class j_2 implements E2_2 {
    public final Object trace;
    public final int kind;
    public final E2_2 inner;

    public j_2(Object trace, int kind, E2_2 inner) {
        this.trace = trace;
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    public Object a(Object input) throws Exception {
        return inner.a(input);
    }
}
