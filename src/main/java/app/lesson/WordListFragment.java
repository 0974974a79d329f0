/*
 * Shows the full word list. onViewCreated registers a MenuHandler of kind 0 for this fragment and
 * asks NotificationScheduler for the list. onLanguagesLoaded fills the adapter, highlights the
 * word named by the optional wordId argument once, or shows the no-connection message and hides
 * the activity's top section when the list is empty.
 */
package app.lesson;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import app.adapter.WordAdapter;
import app.ads.LanguageListCallback;
import app.ads.NotificationScheduler;

import com.landelor.leanlanguagenew.DetailActivity;
import com.landelor.leanlanguagenew.R;

import java.util.ArrayList;

public class WordListFragment extends BaseWordListFragment implements LanguageListCallback {

    /**
     * 0 means no word should be highlighted.
     */
    public int pendingWordId = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.l;
        if (args != null) {
            pendingWordId = args.getInt("wordId");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.word_item, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        initViews(view);
        footerLayout = view.findViewById(R.id.footer);

        // MenuHandler kind 0 handles the practice item, which requires at least four loaded words.
        T().i.g(new MenuHandler(0, this), s(), Lifecycle.State.RESUMED);
        // The views are filled only when onLanguagesLoaded receives the list.
        NotificationScheduler.loadList(k(), this, 4);
    }

    @Override
    public final void onLanguagesLoaded(ArrayList arrayList, String localizedName) {


        // New words are appended to any already in the list.
        if (arrayList.size() > 0) {
            words.addAll(arrayList);
            WordAdapter adapter = new WordAdapter(k(), words);
            wordAdapter = adapter;
            recyclerView.setAdapter(adapter);

            // Highlight and scroll to the requested word, if any.
            if (pendingWordId != 0) {
                int pos = NotificationScheduler.indexOfWord(words, pendingWordId);
                if (pos != -1) {
                    wordAdapter.selectedPosition = pos;
                    wordAdapter.notifyDataSetChanged();
                    recyclerView.smoothScrollToPosition(pos);
                }
                // Reset whether or not the word was found, so the highlight runs once.
                pendingWordId = 0;
            }
        } else {
            emptyView.setText(R.string.no_inter_net);
            emptyView.setVisibility(View.VISIBLE);
            // When the result of k() cast to DetailActivity is non-null, its topSection is hidden
            // as well.
            DetailActivity detailActivity = (DetailActivity) k();
            if (detailActivity != null) {
                detailActivity.findViewById(R.id.topSection).setVisibility(View.GONE);
            }
        }
        // The footer is hidden in both branches.
        footerLayout.setVisibility(View.GONE);
    }


}
