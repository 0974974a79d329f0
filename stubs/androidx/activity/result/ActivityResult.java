// Stand-in for androidx.activity.result.ActivityResult (AndroidX is not served here).
package androidx.activity.result;

import android.content.Intent;

public class ActivityResult {
    /** The result code. */
    public final int g;
    /** The result data. */
    public final Intent h;

    public ActivityResult(int resultCode, Intent data) {
        this.g = resultCode;
        this.h = data;
    }
}
