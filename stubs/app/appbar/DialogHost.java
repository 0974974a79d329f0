// Stand-in for AppCompat's toolbar action bar that forwards menu picks to the window callback (AppCompat is not served here).
package app.appbar;

import android.view.Window;

import app.widget.ToolbarListener;

public final class DialogHost implements ToolbarListener {
    public DialogHost owner;
    public Window.Callback windowCallback;
}
