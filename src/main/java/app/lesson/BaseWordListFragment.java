package app.lesson;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.WordAdapter;

import com.landelor.leanlanguagenew.R;

import java.util.ArrayList;

/**
 * Base of the word list pages (layout word_item): the list, its adapter, the loaded words, the
 * empty message and the loading footer.
 */
public class BaseWordListFragment extends AudioPlayerFragment {

    public RecyclerView recyclerView;
    public TextView emptyView;
    public View footerLayout;
    public final ArrayList words = new ArrayList();
    public WordAdapter wordAdapter;

    public final void initViews(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(k()));
        // WordAdapter finds this fragment through the tag to play a tapped word.
        recyclerView.setTag(this);
        emptyView = view.findViewById(R.id.txt_empty);
        // A view made again on return from the back stack loads the words again: start it empty.
        words.clear();
    }
}
