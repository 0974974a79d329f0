// Stand-in for Material's TabLayoutMediator page-change callback (Material is not served here): the pager's page selects its tab.
package app.tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final TabLayout tabLayout;

    public TabPageChangeCallback(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        tabLayout.h(position, offset, true, true, true);
    }

    @Override
    public void onPageSelected(int position) {
        if (tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
            tabLayout.selectTab(tabLayout.getTabAt(position));
        }
    }
}
