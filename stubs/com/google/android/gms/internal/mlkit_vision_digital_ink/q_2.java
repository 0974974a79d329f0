// Stand-in for an ML Kit model-download step (shrunk q_2): passes its input on.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import common.TaskSource;

public final class q_2 implements E2_2 {
    public final TaskSource source;
    public final int kind;

    public q_2(TaskSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object a(Object input) {
        return input;
    }
}
