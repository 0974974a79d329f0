// Stand-in for an AndroidX page-scroll callback (AndroidX is not served here).
package app.pager;

public interface ValueCallback {
    void onPageScrolled(int position, float offset);
}
