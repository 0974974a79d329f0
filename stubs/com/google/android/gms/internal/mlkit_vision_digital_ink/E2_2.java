// Stand-in for Guava's AsyncFunction / Function (shrunk E2_2).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public interface E2_2 {
    Object a(Object input) throws Exception;
}
