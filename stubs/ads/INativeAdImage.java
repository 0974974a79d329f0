// Stand-in for the Mobile Ads SDK's native ad image binder interface.
package ads;

import android.net.Uri;
import android.os.IInterface;

import dynamic.WrappedObject;

public interface INativeAdImage extends IInterface {
    WrappedObject getDrawable();

    Uri getUri();

    double getAspectRatio();

    int getRotation();

    int getScale();
}
