// Stand-in for Play Billing's internal logging-message builder (shrunk i1_2).
package com.google.android.gms.internal.play_billing;

public class i1_2 {
    // the message being built
    public Object h;

    public i1_2(Object message) {
        this.h = message;
    }

    // copy-on-write step; nothing to copy here
    public void d() {
    }

    public Object b() {
        return h;
    }
}
