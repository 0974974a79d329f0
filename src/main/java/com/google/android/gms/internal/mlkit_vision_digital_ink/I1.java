/*
 * Abstract type with no members, state or behaviour of its own.
 */
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public abstract class I1 {
}
