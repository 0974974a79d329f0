// Stand-in for AppCompat's menu model (AppCompat is not served here); only library-internal code uses it.
package app.menu;

public class MenuBuilder {
    public MenuBuilder getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
    }
}
