// Stand-in for emoji2's TextView helper (androidx.emoji2 is not served here); only library-internal code uses it.
package app.text;

import android.widget.TextView;

public final class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
