// Stand-in for the base of the R8-merged callback that holds a banner's container.
package ui;

public class BannerHolder {
    public Object container;
}
