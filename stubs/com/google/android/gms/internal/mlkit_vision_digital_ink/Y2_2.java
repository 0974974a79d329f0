// Stand-in for Guava's ListenableFuture as shaded in ML Kit (shrunk Y2_2).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.concurrent.CompletableFuture;

public abstract class Y2_2 extends CompletableFuture<Object> {
}
