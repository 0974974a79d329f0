/*
 * Shows the alphabet screen and plays letter clips through the inherited player. The
 * default_language string picks the layout: "korean" gets a tabbed pager, any other value the
 * plain alphabet layout. onViewCreated asks NotificationScheduler for the list, and the views are
 * filled only when onLanguagesLoaded receives it. For Korean, TabPagerAdapter splits the letters
 * into two grid pages, and the tabs are attached to the pager by hand. Otherwise one grid shows
 * every letter.
 */
package app.lesson;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.HangulAdapter;
import app.ads.LanguageListCallback;
import app.ads.NotificationScheduler;
import app.core.DelegateHandler;
import app.tabs.PagerTabSelectedListener;
import app.tabs.TabMediator;
import app.tabs.TabPageChangeCallback;

import com.google.android.material.tabs.TabLayout;
import com.landelor.leanlanguagenew.R;

import java.util.ArrayList;

public class HangulPageFragment extends AudioPlayerFragment implements LanguageListCallback {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        String language = getString(R.string.default_language);
        // The same language test reappears in onLanguagesLoaded, and the two must agree because
        // each branch looks up different view ids.
        return inflater.inflate("korean".equals(language) ? R.layout.fragment_hangul_page : R.layout.fragment_alphabet, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Nothing is filled here; the views are populated only in onLanguagesLoaded.
        NotificationScheduler.loadList(k(), this, 5);
    }

    @Override
    public final void onLanguagesLoaded(ArrayList hangulList, String localizedName) {


        // An empty list leaves the inflated layout unpopulated.
        if (hangulList.size() > 0) {
            if ("korean".equals(getString(R.string.default_language))) {
                ViewPager2 viewPager2 = V().findViewById(R.id.viewPager);
                // Titles are given by position and must match TabPagerAdapter, whose page 0 holds
                // type-0 letters.
                String[] tabTitles = {"Consonants", "Vowels"};
                TabLayout tabLayout = V().findViewById(R.id.tab_layout);
                FragmentActivity activity = this.T();


                TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this, activity, hangulList);
                viewPager2.setAdapter(tabPagerAdapter);
                // With exactly two pages, a limit of 2 keeps both grids created while either is
                // shown.
                viewPager2.setOffscreenPageLimit(2);

                // Link the tab layout to the pager and keep the tabs in sync with its adapter.
                DelegateHandler tabConfigurationStrategy = new DelegateHandler(4, tabTitles);
                TabMediator mediator = new TabMediator(tabLayout, viewPager2, tabConfigurationStrategy);
                // The adapter must already be set on viewPager2, which the setAdapter call above
                // ensures; attaching twice or without an adapter throws IllegalStateException.
                if (!mediator.attached) {
                    if ((mediator.adapter = viewPager2.getAdapter()) != null) {
                        mediator.attached = true;
                        TabPageChangeCallback onPageChangeCallback = new TabPageChangeCallback(tabLayout);
                        // Added so that swiping the pager updates the selected tab.
                        ArrayList callbacks = (ArrayList) viewPager2.i.b;
                        callbacks.add(onPageChangeCallback);
                        // The reverse link: selecting a tab moves the pager; the contains check
                        // avoids registering the same listener twice.
                        PagerTabSelectedListener onTabSelectedListener = new PagerTabSelectedListener(viewPager2);
                        ArrayList tabLayoutListeners = tabLayout.R;
                        if (!tabLayoutListeners.contains(onTabSelectedListener)) {
                            tabLayoutListeners.add(onTabSelectedListener);
                        }
                        // Registered on the adapter's observable so that changes to the adapter
                        // data reach the mediator.
                        androidx.viewpager2.adapter.c_2 adapterDataObserver = new androidx.viewpager2.adapter.c_2(2, mediator);
                        mediator.adapter.a.registerObserver(adapterDataObserver);
                        // Builds the tabs from the adapter and the titles before the tab strip is
                        // positioned on the pager's current item.
                        mediator.populateTabs();
                        tabLayout.h(viewPager2.getCurrentItem(), 0.0F, true, true, true);
                    } else {
                        throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
                    }
                } else {
                    throw new IllegalStateException("TabLayoutMediator is already attached");
                }
            } else {
                RecyclerView recyclerView = V().findViewById(R.id.chat_rv);
                T();
                recyclerView.setLayoutManager(new GridLayoutManager(4));
                HangulAdapter hangulAdapter = new HangulAdapter(hangulList);
                // Without tabs, clicks go through a DelegateHandler bound to this fragment, not
                // through a HangulGridFragment.
                hangulAdapter.listener = new DelegateHandler(5, this);
                recyclerView.setAdapter(hangulAdapter);
            }
        }
    }
}
