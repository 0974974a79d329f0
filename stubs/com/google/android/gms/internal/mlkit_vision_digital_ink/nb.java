// Stand-in for OkHttp's Callback failure role as shaded (shrunk nb).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.io.IOException;

public interface nb {
    void a(IOException e);
}
