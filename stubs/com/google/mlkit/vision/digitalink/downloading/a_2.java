// Stand-in for ML Kit's ink model file manager (shrunk downloading.a_2).
package com.google.mlkit.vision.digitalink.downloading;

import android.content.Context;

public final class a_2 {
    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }
}
