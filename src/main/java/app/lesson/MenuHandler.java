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
     * kind 0 is WordListFragment, 1 PracticeFragment, 2 StatsFragment, 3 FlashcardFragment and 4
     * SearchFragment; any other value means M_2. target must have the matching type, or the casts
     * throw ClassCastException.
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
    /**
     * The own kinds clear the menu before inflating, so repeated calls never duplicate items. The
     * default branch hands the menu over unchanged.
     */
    public void inflateMenu(Menu menu, MenuInflater menuInflater) {
        switch (kind) {
            case 0: { // WordListFragment
                menu.clear();
                menuInflater.inflate(R.menu.menu_word_list, menu);
                break;
            }
            case 1: { // PracticeFragment
                PracticeFragment b = (PracticeFragment) target;
                menu.clear();
                menuInflater.inflate(R.menu.menu_text_option, menu);
                // The show-text item is offered only when practiceIndex is 2.
                menu.findItem(R.id.show_text).setVisible(b.practiceIndex == 2);
                break;
            }
            case 2: { // StatsFragment
                menu.clear();
                menuInflater.inflate(R.menu.menu_setting, menu);
                View actionView = menu.findItem(R.id.action_setting).getActionView();
                StatsFragment b = (StatsFragment) target;
                // The goal TextView is stored on the StatsFragment, so RatingClickListener can
                // refresh it later. It stays null until this menu is inflated.
                b.titleView = actionView.findViewById(R.id.txtGoal);
                // The key ends with the current date, so the shown goal count is per day.
                // RatingClickListener builds the same key, and both must change together.
                b.titleView.setText(String.valueOf(b.preferences.q("com.landelor.learndutch:goal_count_" + NotificationScheduler.currentDate())));
                break;
            }
            case 3: { // FlashcardFragment
                menu.clear();
                menuInflater.inflate(R.menu.menu_text_option, menu);
                FlashcardFragment b = (FlashcardFragment) target;
                b.optionsMenu = menu; // keep a reference to the options menu
                menu.findItem(R.id.show_text).setVisible(b.textOptionVisible);
                break;
            }
            case 4: { // SearchFragment
                menu.clear();
                menuInflater.inflate(R.menu.search_menu, menu);
                MenuItem searchItem = menu.findItem(R.id.action_search);
                SearchView searchView = (SearchView) searchItem.getActionView();
                SearchFragment b = (SearchFragment) target;
                b.searchView = searchView;
                // Integer.MAX_VALUE removes the SearchView width cap, so the expanded field can
                // fill the toolbar.
                b.searchView.setMaxWidth(Integer.MAX_VALUE);
                b.searchView.setQueryHint(b.getString(R.string.Search_item));
                b.searchView.setOnQueryTextListener(new MultiPurposeListener(2, this));
                break;
            }
            default: {
                M_2 b = (M_2) target;
                b.j(menu, menuInflater);
                break;
            }
        }
    }

    /**
     * Only an M_2 owner does anything on prepare; kinds 0 to 4 ignore it.
     */
    public void prepareMenu(Menu menu) {
        switch (kind) {
            case 0: // WordListFragment
            case 1: // PracticeFragment
            case 2: // StatsFragment
            case 3: // FlashcardFragment
            case 4: // SearchFragment
                break;
            default: { // M_2
                M_2 b = (M_2) target;
                b.p();
                break;
            }
        }
    }

    public boolean onMenuItemPicked(MenuItem menuItem) {
        switch (kind) {
            case 0: { // WordListFragment
                WordListFragment b = (WordListFragment) target;
                // Audio stops on every item pick, including items that are not handled below.
                b.stopAudio();
                if (menuItem.getItemId() == R.id.action_practice) {
                    // Practice needs at least four loaded words. With fewer, or before the list
                    // has loaded, only a toast is shown.
                    if (b.words == null || b.words.size() < 4) {
                        Toast.makeText(b.k(), b.getString(R.string.not_enough), Toast.LENGTH_SHORT).show();
                        break;
                    }
                    FlashcardFragment flashcardFragment = FlashcardFragment.newInstance(-1, "1", b.title);
                    NotificationScheduler.openFragment(b.T(), flashcardFragment, true, true);
                }
                break;
            }
            case 1: { // PracticeFragment
                if (menuItem.getItemId() == R.id.show_text) {
                    PracticeFragment b = (PracticeFragment) target;
                    RecordView recordView = (RecordView) b.V().findViewById(R.id.question_card_view);
                    // The view gets the flag's value from before the toggle; the flag flips
                    // afterwards.
                    recordView.setTextViewTap(b.useSpeechRecognizer);
                    b.useSpeechRecognizer = !b.useSpeechRecognizer;
                }
                break;
            }
            case 2: // StatsFragment
                break;
            case 3: { // FlashcardFragment
                if (menuItem.getItemId() == R.id.show_text) {
                    FlashcardFragment b = (FlashcardFragment) target;
                    // The label is chosen from textHidden before it flips. For example, with
                    // textHidden true the label becomes hide_text and textHidden becomes false.
                    b.toggleTextView.setText(b.textHidden ? R.string.hide_text : R.string.show_text);
                    b.textHidden = !b.textHidden;
                }
                break;
            }
            case 4: { // SearchFragment
                SearchFragment b = (SearchFragment) target;
                // Any pick on this screen removes focus from the search field.
                b.searchView.clearFocus();
                break;
            }
            default: { // M_2
                M_2 b = (M_2) target;
                return b.o(menuItem);
            }
        }
        // For kinds 0 to 4 the pick is never reported as consumed.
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
                M_2 b = (M_2) target;
                b.s();
                break;
            }
        }
    }
}
