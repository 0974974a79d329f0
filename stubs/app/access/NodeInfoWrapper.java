// Stand-in for AndroidX's AccessibilityNodeInfoCompat (AndroidX is not served here).
package app.access;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfoWrapper {
    public final AccessibilityNodeInfo info;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
