// Stand-in for AppCompat's delayed submenu close (AppCompat is not served here); only library-internal code uses it.
package app.common;

import app.lesson.MultiPurposeListener;
import app.menu.MenuBuilder;
import app.menu.MenuItemImpl;
import app.menu.MenuPopupEntry;

public final class ScheduledClose implements Runnable {
    public final MenuBuilder menu;

    public ScheduledClose(MultiPurposeListener owner, MenuPopupEntry next, MenuItemImpl item, MenuBuilder menu, int kind) {
        this.menu = menu;
    }

    @Override
    public void run() {
        menu.close(false);
    }
}
