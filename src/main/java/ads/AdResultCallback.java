/*
 * Sends an ad result to a remote mediation callback: onResult turns the result into a parcelable,
 * writes it into a request parcel taken from the proxy and sends it as one-way transaction 3.
 */
package ads;

import android.os.Parcel;
import android.os.RemoteException;

import callbacks.ResultCallback;

import client.ResultParcel;

import logging.AdLog;

import results.AdResult;

public final class AdResultCallback implements ResultCallback {

  public final MediationCallbackProxy target;

  public final int type;

  public AdResultCallback(MediationCallbackProxy target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onResult(AdResult result) {
    // Both branches send the same transaction, so the result reaches target the same way for every
    // type value.
    switch (type) {
      case 0:
        try {
          BaseProxy proxy = target;
          ResultParcel resultParcel = result.toParcel();
          Parcel data = proxy.obtainData();
          ParcelUtils.writeParcelable(data, resultParcel);
          proxy.transactNoReply(data, 3);
        } catch (RemoteException remoteException) {
          // A failed remote call is only logged; onResult returns normally and the result is not
          // sent again.
          AdLog.error("", remoteException);
        }
        break;
      default:
        try {
          BaseProxy proxy2 = target;
          ResultParcel resultParcel2 = result.toParcel();
          Parcel data2 = proxy2.obtainData();
          ParcelUtils.writeParcelable(data2, resultParcel2);
          proxy2.transactNoReply(data2, 3);
        } catch (RemoteException e) {
          AdLog.error("", e);
        }
        break;
    }
  }
}
