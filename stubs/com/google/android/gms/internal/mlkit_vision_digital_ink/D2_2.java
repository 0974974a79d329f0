// Stand-in for Guava's AsyncCallable (shrunk D2_2).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public interface D2_2 {
    Y2_2 zza_3();
}
