// Stand-in for an ML Kit model-verification manager (shrunk Zc): h its executor.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.concurrent.Executor;

public final class Zc {
    public Executor h = H2_2.INSTANCE;
}
