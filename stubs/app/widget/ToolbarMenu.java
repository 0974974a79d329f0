// Stand-in for AppCompat's action-menu item listener (AppCompat is not served here).
package app.widget;

public interface ToolbarMenu {
}
