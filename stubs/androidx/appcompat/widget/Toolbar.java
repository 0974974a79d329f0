// Stand-in for androidx.appcompat.widget.Toolbar (AppCompat is not served here): the platform Toolbar, so Activity.setActionBar takes it.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.widget.MenuHandlers;
import app.widget.ToolbarListener;

public class Toolbar extends android.widget.Toolbar {
    // Menu handlers asked first when an item is picked.
    public final MenuHandlers M_3 = new MenuHandlers();
    public ToolbarListener O;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
