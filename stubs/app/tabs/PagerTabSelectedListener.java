// Stand-in for Material's TabLayout.ViewPagerOnTabSelectedListener (Material is not served here): a picked tab turns the pager to its page.
package app.tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class PagerTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final ViewPager2 viewPager;

    public PagerTabSelectedListener(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (viewPager.getCurrentItem() != tab.getPosition()) {
            viewPager.setCurrentItem(tab.getPosition());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Two listeners are equal when they share a pager, unlike the library class, which keeps
     * Object's identity equality.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof PagerTabSelectedListener && ((PagerTabSelectedListener) o).viewPager == viewPager;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(viewPager);
    }
}
