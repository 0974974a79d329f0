/*
 * Supplies HangulPageFragment's ViewPager2 with two HangulGridFragment pages. createFragment
 * filters the full letter list per page, and each grid plays its clips through the owning page
 * fragment.
 */
package app.lesson;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.landelor.leanlanguagenew.dto.HangulDTO;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentStateAdapter {

    public final HangulPageFragment owner;
    public final ArrayList<HangulDTO> items;

    public TabPagerAdapter(HangulPageFragment owner, FragmentActivity activity, ArrayList<HangulDTO> items) {
        super(activity);
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // Always two pages, whatever the list holds, matching the two tab titles.
        return 2;
    }

    /** Page 0 holds the consonants (type 0), page 1 the vowels; letters play through owner. */
    @Override
    public final Fragment createFragment(int position) {
        ArrayList<HangulDTO> half = new ArrayList<>();
        for (HangulDTO item : items) {
            // Rescans the whole list on each call. For example, type 0 goes to page 0, and types 1
            // and 2 both go to page 1.
            if ((item.type == 0) == (position == 0)) half.add(item);
        }
        HangulGridFragment fragment = new HangulGridFragment();
        Bundle args = new Bundle();
        args.putSerializable("list", half);
        fragment.Y(args);
        // Set directly after creation, not through the argument bundle.
        fragment.audioHost = owner;
        return fragment;
    }
}
