/*
 * Lists the words of one category. The arguments cateId, wordId and title are read in onCreate,
 * and onViewCreated asks NotificationScheduler for that category's words. onLanguagesLoaded fills
 * the adapter and, when a wordId was given, highlights that word and scrolls to it once. The
 * options menu opens StatsFragment or FlashcardFragment for the same category and title.
 */
package app.lesson;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.adapter.WordAdapter;
import app.ads.LanguageListCallback;
import app.ads.NotificationScheduler;

import com.landelor.leanlanguagenew.R;

import java.util.ArrayList;

public class WordCategoryFragment extends BaseWordListFragment implements LanguageListCallback {

    /**
     * Stays 1 only without arguments; a bundle lacking cateId makes getInt return 0.
     */
    public int cateId = 1;
    public int wordId = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.l;
        // Without arguments, all three fields keep their defaults.
        if (args == null) return;
        this.cateId = args.getInt("cateId");
        this.wordId = args.getInt("wordId");
        this.title = args.getString("title");
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_word_category, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        if (!this.H) {
            this.H = true;
            if (v() && !w()) {
                this.y.k.invalidateOptionsMenu();
            }
        }
        return inflater.inflate(R.layout.word_item, container, false);
    }

    @Override
    public final boolean I(MenuItem menuItem) {
        // Audio stops before any navigation.
        stopAudio();
        Fragment fragment = null;
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_practice) {
            fragment = new StatsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putInt("cateId", cateId);
            fragment.Y(bundle);
        } else if (itemId == R.id.action_flashcard) {
            fragment = FlashcardFragment.newInstance(cateId, null, title);
        }
        NotificationScheduler.openFragment(T(), fragment, true, true);
        // Always returns false.
        return false;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        initViews(view);
        footerLayout = view.findViewById(R.id.footer);
        // The category id read from the arguments is passed to the loader.
        NotificationScheduler.loadListByCategory(T(), this, 6, cateId);
    }

    @Override
    public final void onLanguagesLoaded(ArrayList arrayList, String localizedName) {

        try {
            // An empty result is shown with the no_inter_net message.
            if (arrayList.isEmpty()) {
                emptyView.setText(R.string.no_inter_net);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                try {
                    words.addAll(arrayList);
                    WordAdapter adapter = new WordAdapter(k(), words);
                    wordAdapter = adapter;
                    recyclerView.setAdapter(adapter);

                    // Highlight and scroll to the requested word, if any.
                    if (wordId != 0) {
                        // For example, wordId 42 found at index 7 marks item 7 as selected and
                        // scrolls to it; -1 means not found.
                        int pos = NotificationScheduler.indexOfWord(words, wordId);
                        if (pos != -1) {
                            wordAdapter.selectedPosition = pos;
                            wordAdapter.notifyDataSetChanged();
                            recyclerView.smoothScrollToPosition(pos);
                        }
                        // Cleared even when the word is not found, so the highlight is tried only
                        // once.
                        wordId = 0;
                    }
                } catch (Exception e) {
                    // This early return skips hiding the footer, which stays visible after an
                    // adapter failure.
                    e.printStackTrace();
                    return;
                }
            }
            // Reached for both empty and filled results.
            footerLayout.setVisibility(View.GONE);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

}
