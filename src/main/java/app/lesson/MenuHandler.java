/*
 * Supplies menu behaviour for several screens from one class, switching on kind in every callback.
 * Kinds 0 to 4 cast target to a specific fragment. inflateMenu clears and inflates that screen's
 * menu and stores the views the fragment later needs. onMenuItemPicked performs the item's action.
 * Any other kind casts target to M_2 and forwards all four callbacks to it. prepareMenu and
 * dismissMenu do nothing for kinds 0 to 4.
 */
package app.lesson;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.M_2;

import app.ads.NotificationScheduler;
import quizview.RecordView;

import com.landelor.leanlanguagenew.R;

/**
 * Menu callbacks for several screens; {@code kind} selects the owner held in {@code target}.
 */
public final class MenuHandler {

    /**
     * target must be of the type its kind expects, or the casts in each callback throw
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public MenuHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Empty per-owner menu hooks.
    private final void prepareStatsMenu(Menu menu) {}
    private final void prepareFlashcardMenu(Menu menu) {}
    private final void prepareSearchMenu(Menu menu) {}
    private final void closeWordListMenu(Menu menu) {}
    private final void closePracticeMenu(Menu menu) {}
    private final void closeStatsMenu(Menu menu) {}

    private final void closeFlashcardMenu(Menu menu) {}
    private final void closeSearchMenu(Menu menu) {}
    private final void preparePracticeMenu(Menu menu) {}
    private final void prepareWordListMenu(Menu menu) {}
    public void inflateMenu(Menu menu, MenuInflater menuInflater) {
        switch (kind) {
            case 0: { // WordListFragment
                // Clearing first keeps repeated inflations from stacking duplicate items.
                menu.clear();
                menuInflater.inflate(R.menu.menu_word_list, menu);
                break;
            }
            case 1: { // PracticeFragment
                PracticeFragment fragment = (PracticeFragment) target;
                menu.clear();
                menuInflater.inflate(R.menu.menu_text_option, menu);
                // show_text is visible only when practiceIndex is 2.
                menu.findItem(R.id.show_text).setVisible(fragment.practiceIndex == 2);
                break;
            }
            case 2: { // StatsFragment
                menu.clear();
                menuInflater.inflate(R.menu.menu_setting, menu);
                View actionView = menu.findItem(R.id.action_setting).getActionView();
                StatsFragment fragment = (StatsFragment) target;
                // Stored on the fragment so RatingClickListener can refresh it later. It shows the
                // stored value whose key ends with the current date, so a new date reads a
                // different key.
                fragment.titleView = actionView.findViewById(R.id.txtGoal);
                fragment.titleView.setText(String.valueOf(fragment.preferences.q("com.landelor.learndutch:goal_count_" + NotificationScheduler.currentDate())));
                break;
            }
            case 3: { // FlashcardFragment
                menu.clear();
                menuInflater.inflate(R.menu.menu_text_option, menu);
                FlashcardFragment fragment = (FlashcardFragment) target;
                fragment.optionsMenu = menu; // keep a reference to the options menu
                menu.findItem(R.id.show_text).setVisible(fragment.textOptionVisible);
                break;
            }
            case 4: { // SearchFragment
                menu.clear();
                menuInflater.inflate(R.menu.search_menu, menu);
                MenuItem searchItem = menu.findItem(R.id.action_search);
                SearchView searchView = (SearchView) searchItem.getActionView();
                SearchFragment fragment = (SearchFragment) target;
                fragment.searchView = searchView;
                // Integer.MAX_VALUE lets the search view take the full available width; query
                // events go to a MultiPurposeListener built with this handler.
                fragment.searchView.setMaxWidth(Integer.MAX_VALUE);
                fragment.searchView.setQueryHint(fragment.getString(R.string.Search_item));
                fragment.searchView.setOnQueryTextListener(new MultiPurposeListener(2, this));
                break;
            }
            default: {
                M_2 manager = (M_2) target;
                manager.j(menu, menuInflater);
                break;
            }
        }
    }

    public void prepareMenu(Menu menu) {
        switch (kind) {
            case 0: // WordListFragment
            case 1: // PracticeFragment
            case 2: // StatsFragment
            case 3: // FlashcardFragment
            case 4: // SearchFragment
                // The fragment kinds need no preparation; only the delegate does any.
                break;
            default: { // M_2
                M_2 manager = (M_2) target;
                manager.p();
                break;
            }
        }
    }

    public boolean onMenuItemPicked(MenuItem menuItem) {
        switch (kind) {
            case 0: { // WordListFragment
                WordListFragment fragment = (WordListFragment) target;
                // Audio stops on any item pick, not only on practice.
                fragment.stopAudio();
                if (menuItem.getItemId() == R.id.action_practice) {
                    // A null list or fewer than four words shows not_enough and stays on this
                    // screen; for example, three loaded words produce only the toast.
                    if (fragment.words == null || fragment.words.size() < 4) {
                        Toast.makeText(fragment.k(), fragment.getString(R.string.not_enough), Toast.LENGTH_SHORT).show();
                        break;
                    }
                    FlashcardFragment flashcardFragment = FlashcardFragment.newInstance(-1, "1", fragment.title);
                    NotificationScheduler.openFragment(fragment.T(), flashcardFragment, true, true);
                }
                break;
            }
            case 1: { // PracticeFragment
                if (menuItem.getItemId() == R.id.show_text) {
                    PracticeFragment fragment = (PracticeFragment) target;
                    RecordView recordView = (RecordView) fragment.V().findViewById(R.id.question_card_view);
                    // The view receives the old flag, then the flag flips. Starting from false,
                    // setTextViewTap gets false and useSpeechRecognizer becomes true.
                    recordView.setTextViewTap(fragment.useSpeechRecognizer);
                    fragment.useSpeechRecognizer = !fragment.useSpeechRecognizer;
                }
                break;
            }
            case 2: // StatsFragment
                break;
            case 3: { // FlashcardFragment
                if (menuItem.getItemId() == R.id.show_text) {
                    FlashcardFragment fragment = (FlashcardFragment) target;
                    // The label is chosen from textHidden before it flips. For example, with
                    // textHidden true the label becomes hide_text and textHidden becomes false.
                    fragment.toggleTextView.setText(fragment.textHidden ? R.string.hide_text : R.string.show_text);
                    fragment.textHidden = !fragment.textHidden;
                }
                break;
            }
            case 4: { // SearchFragment
                SearchFragment fragment = (SearchFragment) target;
                // Any item pick only clears the search view's focus.
                fragment.searchView.clearFocus();
                break;
            }
            default: { // M_2
                M_2 manager = (M_2) target;
                // Only the delegate's result is returned; every fragment kind returns false.
                return manager.o(menuItem);
            }
        }
        return false;
    }

    public void dismissMenu(Menu menu) {
        switch (kind) {
            case 0: // WordListFragment
            case 1: // PracticeFragment
            case 2: // StatsFragment
            case 3: // FlashcardFragment
            case 4: // SearchFragment
                break;
            default: { // M_2
                M_2 manager = (M_2) target;
                // Forwarded only for the delegate kind.
                manager.s();
                break;
            }
        }
    }
}
