// Stand-in for a shaded trace-context helper (shrunk Y_2).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class Y_2 {
    public static Object a() {
        return null;
    }
}
