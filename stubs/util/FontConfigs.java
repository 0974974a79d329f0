// Stand-in for emoji2's DefaultEmojiCompatConfig: no downloadable-font provider exists here, so null.
package util;

import android.content.Context;

public final class FontConfigs {
    public static androidx.emoji2.text.f_2 create(Context context) {
        return null;
    }
}
