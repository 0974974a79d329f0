// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter (AndroidX is not served here): each page is a fragment in its own frame.
package androidx.viewpager2.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.M_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final M_2 manager;

    public FragmentStateAdapter(FragmentActivity activity) {
        this.manager = activity.u();
    }

    public abstract Fragment createFragment(int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setId(View.generateViewId());
        return new RecyclerView.ViewHolder(frame) {
        };
    }

    /** Puts the page's fragment into the holder's frame, once. */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (((ViewGroup) holder.itemView).getChildCount() > 0) return;
        manager.beginTransaction().add(holder.itemView.getId(), createFragment(position), "f" + position).commit();
    }
}
