// Stand-in for a constant-answer step (shrunk Yc): answers its Boolean.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class Yc implements E2_2 {
    public final Boolean value;
    public final int kind;

    public Yc(Boolean value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object a(Object input) {
        return value;
    }
}
