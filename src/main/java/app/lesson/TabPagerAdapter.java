package app.lesson;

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
        // Always two pages, whatever the size of items. This matches the two tab titles set in
        // HangulPageFragment.
        return 2;
    }
}
