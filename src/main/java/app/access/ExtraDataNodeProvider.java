/*
 * Node provider wrapper whose extra-data hook adds nothing to the node info and leaves info and
 * arguments untouched.
 */
package app.access;

import app.provider.VirtualViewProvider;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ExtraDataNodeProvider extends NodeProviderWrapper {
    public ExtraDataNodeProvider(VirtualViewProvider delegate) {
        super(delegate);
    }

    @Override
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
    	// getClass() only dereferences delegate, so a null delegate throws NullPointerException
    	// here.
    	this.delegate.getClass();
    }
}
