// Stand-in for Guava's DirectExecutor (shrunk H2_2).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.concurrent.Executor;

public enum H2_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
