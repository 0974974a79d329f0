// Stand-in for Material's TabLayoutMediator (Material is not served here): one tab per pager page, titled by the configuring DelegateHandler.
package app.tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.core.DelegateHandler;

import com.google.android.material.tabs.TabLayout;

public final class TabMediator {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final DelegateHandler strategy;
    public boolean attached;
    public RecyclerView.Adapter adapter;

    public TabMediator(TabLayout tabLayout, ViewPager2 viewPager, DelegateHandler strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    // Rebuild the tabs from the adapter and select the pager's page.
    public void populateTabs() {
        tabLayout.removeAllTabs();
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            strategy.onConfigureTab(tab, i);
            tabLayout.addTab(tab, false);
        }
        if (count > 0) {
            tabLayout.selectTab(tabLayout.getTabAt(Math.min(viewPager.getCurrentItem(), count - 1)));
        }
    }
}
