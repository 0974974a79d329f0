// Stand-in for Guava's HashCode hex digits (shrunk K1_2).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class K1_2 {
    public static final char[] g = "0123456789abcdef".toCharArray();
}
