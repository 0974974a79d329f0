// Stand-in for AndroidX's menu host helper held by the Toolbar (AndroidX is not served here).
package app.widget;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuHandlers {
    public final CopyOnWriteArrayList handlers = new CopyOnWriteArrayList();
}
