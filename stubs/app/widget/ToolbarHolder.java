// Stand-in for AppCompat's toolbar menu callback holder (AppCompat is not served here).
package app.widget;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarHolder implements ToolbarMenu {
    public Toolbar toolbar;
}
