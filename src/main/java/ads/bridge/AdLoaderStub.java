/*
 * Binder stub for the remote ad-loader interface that never loads an ad. Every load request,
 * whether it comes through loadAd or as transaction 1 or 5, logs an error saying Google Play
 * services is missing or out of date, then posts a KindRunnable of kind 17 with this stub to the
 * main handler. Transactions 2 and 4 reply with a null string, and transaction 3 replies with 0.
 */
package ads.bridge;

import android.os.Parcel;

import ads.BaseBinder;
import ads.ParcelHelper;
import client.ClientLog;
import client.ClientUtil;
import common.KindRunnable;

public final class AdLoaderStub extends BaseBinder implements AdLoaderBinder {

    public final LiteAdLoader loader;

    public AdLoaderStub(LiteAdLoader loader) {
        // The descriptor string is handed to BaseBinder and names the remote interface this stub
        // answers for.
        super("com.google.android.gms.ads.internal.client.IAdLoader");
        this.loader = loader;
    }

    /**
     * In-process entry point that does the same work as transaction 1. The request argument is
     * ignored.
     */
    @Override
    public final void loadAd(AdRequestInfo request) {
        ClientLog.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        ClientUtil.mainHandler.post(new KindRunnable(17, this));
    }

    /**
     * Dispatches by transaction code. Codes 1 and 5 read their arguments and then run the same
     * log-and-post path as loadAd, and 2, 3 and 4 only write replies. Any other code returns
     * false.
     */
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            // The request is read and discarded, so the data parcel is fully read before
            // checkConsumed.
            ParcelHelper.readParcelable(parcel, AdRequestInfo.CREATOR);
            ParcelHelper.checkConsumed(parcel);
            ClientLog.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
            ClientUtil.mainHandler.post(new KindRunnable(17, this));
        } else if (i == 2) {
            parcel2.writeNoException();
            parcel2.writeString(null);
            return true;
        } else {
            if (i != 3) {
                if (i == 4) {
                    parcel2.writeNoException();
                    parcel2.writeString(null);
                    return true;
                }
                if (i != 5) {
                    return false;
                }
                ParcelHelper.readParcelable(parcel, AdRequestInfo.CREATOR);
                // Transaction 5 carries an extra int after the request; it is read and ignored.
                parcel.readInt();
                ParcelHelper.checkConsumed(parcel);
                ClientLog.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
                ClientUtil.mainHandler.post(new KindRunnable(17, this));
                parcel2.writeNoException();
                return true;
            }
            parcel2.writeNoException();
            parcel2.writeInt(0);
            return true;
        }
        parcel2.writeNoException();
        return true;
    }
}
