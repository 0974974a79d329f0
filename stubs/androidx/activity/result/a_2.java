// Stand-in for androidx.activity.result.ActivityResult under its shrunk name a_2 (AndroidX is not served here).
package androidx.activity.result;

import android.content.Intent;

/** What the start-for-result launchers deliver, so it casts to both names. */
public class a_2 extends ActivityResult {
    public a_2(int resultCode, Intent data) {
        super(resultCode, data);
    }
}
