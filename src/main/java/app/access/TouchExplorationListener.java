/*
 * Changes the accessibility importance of a DropdownHelper's view when touch exploration is
 * toggled, but only while its AutoCompleteTextView exists and is not editable. Equality and
 * hashing go entirely through host, so two listeners over equal hosts are equal.
 */
package app.access;

import app.core.DelegateHandler;
import app.input.DropdownHelper;
import app.support.TextFieldChecks;

import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final DelegateHandler host;

    @Override
    public final boolean equals(Object o) {
        
        
        if (this == o) {
        	return true ;
        }else if (!(o instanceof TouchExplorationListener)) {
        	return false ;
        }else{
        	TouchExplorationListener other = (TouchExplorationListener)o;
            return host.equals(other.host);
        }

    }

    @Override
    public final int hashCode() {
        return host.hashCode();
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // host.target must be a DropdownHelper, otherwise this cast throws ClassCastException.
        DropdownHelper target = (DropdownHelper)this.host.target;
        AutoCompleteTextView autoCompleteTextView = target.autoCompleteTextView;
        if (autoCompleteTextView != null && !TextFieldChecks.isEditable(autoCompleteTextView)) {
            // In View's constants 2 is IMPORTANT_FOR_ACCESSIBILITY_NO and 1 is YES, so enabling
            // exploration hides the view and disabling it exposes the view again.
            int importance = enabled ? 2 : 1;
            target.view.setImportantForAccessibility(importance);
        }

    }
    public TouchExplorationListener(DelegateHandler host) {
        this.host = host;
    }
}
