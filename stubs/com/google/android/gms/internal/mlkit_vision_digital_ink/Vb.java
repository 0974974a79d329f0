// Stand-in for an ML Kit model-file descriptor (shrunk Vb).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class Vb {
}
