// Stand-in for a shaded trace-wrapping helper (shrunk X_2): wraps are identity here.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class X_2 {
    public static Object a(Object function) {
        return function;
    }

    public static Object b(Object callable) {
        return callable;
    }
}
