// Stand-in for the Mobile Ads SDK's request options.
package app.adrequest;

import android.os.Bundle;

import java.util.HashSet;

public final class AdRequestOptions {
    public final HashSet<String> testDevices = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
