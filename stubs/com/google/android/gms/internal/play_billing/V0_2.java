// Stand-in for a Play Billing protobuf internal type (shrunk V0_2); only named by the I1 schema interface.
package com.google.android.gms.internal.play_billing;

public final class V0_2 {
}
