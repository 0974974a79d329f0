// Stand-in for Guava's HashCode as shaded (shrunk J1).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class J1 {
    public final byte[] bytes;

    public J1(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(K1_2.g[(b >> 4) & 15]).append(K1_2.g[b & 15]);
        }
        return sb.toString();
    }
}
