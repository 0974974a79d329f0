// Stand-in for one shown menu of AppCompat's cascading popup (AppCompat is not served here).
package app.menu;

public class MenuPopupEntry {
    public MenuBuilder menu;
}
