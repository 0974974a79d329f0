// Stand-in for an ML Kit model-file download step (shrunk wc): passes its input on.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.ArrayList;

public final class wc implements E2_2 {
    public final Mc manager;
    public final Mb file;
    public final E2_2 step;
    public final ArrayList files;
    public final int kind;

    public wc(Mc manager, Mb file, E2_2 step, ArrayList files, int kind) {
        this.manager = manager;
        this.file = file;
        this.step = step;
        this.files = files;
        this.kind = kind;
    }

    @Override
    public Object a(Object input) {
        return input;
    }
}
