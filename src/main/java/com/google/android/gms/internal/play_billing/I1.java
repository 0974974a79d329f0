/*
 * Declares nine operations over untyped message objects: two return an int, two compare or check
 * messages, and others take a byte range, a reader, or a target and source pair.
 */
package com.google.android.gms.internal.play_billing;

public interface I1 {

    j1_2 a();

    int b(Object message);

    int c(Object message);

    void d(Object message);

    void e(Object target, Object source);

    void f(Object message, byte[] data, int position, int limit, V0_2 options);

    void g(Object message, w1_2 reader);

    boolean h(Object message1, Object message2);

    boolean i(Object message);
}
