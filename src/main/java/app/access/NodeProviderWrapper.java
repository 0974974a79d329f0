/*
 * Adapts a VirtualViewProvider to Android's AccessibilityNodeProvider. Node creation and focus
 * lookup ask the delegate for a NodeInfoWrapper and hand back its info field. Actions are
 * forwarded to the delegate unchanged. Text search returns null.
 */
package app.access;

import app.provider.VirtualViewProvider;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public class NodeProviderWrapper extends AccessibilityNodeProvider {
    public final VirtualViewProvider delegate;

    public NodeProviderWrapper(VirtualViewProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfoWrapper accessibilityNodeInfoCompat = this.delegate.createNodeInfo(virtualViewId);
        // A null wrapper from the delegate becomes a null result instead of a
        // NullPointerException, which the framework reads as no node for that id.
        return accessibilityNodeInfoCompat == null ? null : accessibilityNodeInfoCompat.info;
    }

    @Override
    public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String str, int virtualViewId) {
    	// Only dereferences delegate, throwing NullPointerException if it is null; the value is
    	// discarded.
    	this.delegate.getClass();
        return null;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        NodeInfoWrapper accessibilityNodeInfoCompat = this.delegate.findFocus(focus);
        return accessibilityNodeInfoCompat == null ? null : accessibilityNodeInfoCompat.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return this.delegate.performAction(virtualViewId, action, arguments);
    }
}
