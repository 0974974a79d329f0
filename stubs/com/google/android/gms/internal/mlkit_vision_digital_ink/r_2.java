// Stand-in for an ML Kit model-download final step (shrunk r_2): answers the second future's value.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import common.TaskSource;

public final class r_2 implements E2_2 {
    public final TaskSource source;
    public final w2_2 first;
    public final w2_2 second;
    public final int kind;

    public r_2(TaskSource source, w2_2 first, w2_2 second, int kind) {
        this.source = source;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object a(Object input) {
        return input;
    }
}
