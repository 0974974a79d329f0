package app.lesson;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

/** Holds the search field that MenuHandler kind 4 builds into the toolbar menu. */
public class SearchFragment extends Fragment {

    public SearchView searchView;
}
