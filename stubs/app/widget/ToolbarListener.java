// Stand-in for AppCompat's toolbar menu-item listener (AppCompat is not served here).
package app.widget;

public interface ToolbarListener {
}
