/*
 * Holds three static int arrays of attribute ids, named for drawer, navigation view and chip
 * attributes.
 */
package app.nav;

public abstract class NavStyleables {
    public static final int[] drawerAttrs = new int[]{16842927, 16842948, 2130968959, 2130969226, 2130969248, 2130969327, 2130969405, 2130969908};
    public static final int[] navViewAttrs = new int[]{16842931, 2130969315, 2130969320};
    public static final int[] chipAttrs = new int[]{2130969127};
}
