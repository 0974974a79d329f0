// Stand-in for Play Billing's internal logger (shrunk p0_2).
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class p0_2 {
    public static void g(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
