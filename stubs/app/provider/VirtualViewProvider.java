// Stand-in for AndroidX's AccessibilityNodeProviderCompat (AndroidX is not served here).
package app.provider;

import android.os.Bundle;

import app.access.NodeInfoWrapper;

public interface VirtualViewProvider {
    NodeInfoWrapper createNodeInfo(int virtualViewId);

    NodeInfoWrapper findFocus(int focus);

    boolean performAction(int virtualViewId, int action, Bundle arguments);
}
