// Stand-in for Material's text-field helpers (Material is not served here).
package app.support;

import android.widget.EditText;

public final class TextFieldChecks {
    public static boolean isEditable(EditText editText) {
        return editText.getInputType() != 0;
    }
}
