// Stand-in for an ML Kit model-file verification step (shrunk Vc): passes its input on.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class Vc implements E2_2 {
    public final Zc manager;
    public final Sb file;
    public final Vb state;
    public final int kind;

    public Vc(Zc manager, Sb file, Vb state, int kind) {
        this.manager = manager;
        this.file = file;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a(Object input) {
        return input;
    }
}
