// Stand-in for Guava's FluentFuture / AbstractFuture (shrunk w2_2).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class w2_2 extends Y2_2 {
}
