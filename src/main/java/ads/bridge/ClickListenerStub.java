/*
 * Binder stub for the remote click-listener interface: transaction 1 calls a() on the wrapped
 * listener and replies with no exception, and any other code returns false.
 */
package ads.bridge;

import android.os.Parcel;

import ads.BaseBinder;

public final class ClickListenerStub extends BaseBinder implements ClickListenerBinder {

    public final com.google.ads.mediation.b clickListener;

    public ClickListenerStub(com.google.ads.mediation.b clickListener) {
        super("com.google.android.gms.ads.internal.client.IAdClickListener");
        this.clickListener = clickListener;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        clickListener.a();
        reply.writeNoException();
        return true;
    }
}
