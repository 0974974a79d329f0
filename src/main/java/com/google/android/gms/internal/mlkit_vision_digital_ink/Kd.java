package com.google.android.gms.internal.mlkit_vision_digital_ink;

import android.widget.EditText;

import callbacks.IndexedCallback;

import com.landelor.leanlanguagenew.MainActivity;

/**
 * Several roles in one class: MainActivity's billing controller (i the activity, h the
 * IndexedCallback host that BillingManager reports to), the product-details params builder
 * (Kd(9): h the product details, i the offer token), an EditText holder, and a plain holder of
 * two values for library-internal callers.
 */
public final class Kd {
    public final int kind;
    public Object h;
    public Object i;

    public Kd(MainActivity activity) {
        this.kind = 0;
        this.i = activity;
        this.h = new IndexedCallback(0, this);
    }

    public Kd(int kind) {
        this.kind = kind;
    }

    public Kd(EditText editText) {
        this.kind = 7;
        this.h = editText;
    }

    public Kd(Object first, int kind, Object second) {
        this.kind = kind;
        this.h = first;
        this.i = second;
    }
}
