// Stand-in for androidx.viewpager2's adapter data observer (shrunk c_2; AndroidX is not served here): kind 2 rebuilds a TabMediator's tabs.
package androidx.viewpager2.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.tabs.TabMediator;

public class c_2 extends RecyclerView.AdapterDataObserver {
    final int kind;
    final Object target;

    public c_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged() {
        ((TabMediator) target).populateTabs();
    }

    @Override
    public void onItemRangeChanged(int start, int count, Object payload) {
        ((TabMediator) target).populateTabs();
    }
}
