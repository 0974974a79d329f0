// Stand-in for Material's dropdown end-icon delegate (Material is not served here).
package app.input;

import android.view.View;
import android.widget.AutoCompleteTextView;

public class DropdownHelper {
    public AutoCompleteTextView autoCompleteTextView;
    public View view;
}
