// Stand-in for an ML Kit model-file manager (shrunk Mc): e its executor.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.concurrent.Executor;

public final class Mc {
    public Executor e = H2_2.INSTANCE;
}
