// Stand-in for the consent SDK's stored consent info (User Messaging Platform).
package consent;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;

public final class ConsentStore {
    public final Context source;
    /** Keys this SDK wrote into the default preferences. */
    public final HashSet keys = new HashSet();
    public final SharedPreferences preferences;

    public ConsentStore(Context context) {
        this.source = context;
        this.preferences = context.getSharedPreferences("consent_info", 0);
    }
}
