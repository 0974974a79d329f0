// Stand-in for Play services' binder stub base: checks the token, then dispatches onTransact(code, data, reply).
package ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseStub extends Binder implements IInterface {
    protected BaseStub(String descriptor) {
        if (descriptor != null) {
            attachInterface(this, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        if (getInterfaceDescriptor() != null) {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return onTransact(code, data, reply);
    }
}
