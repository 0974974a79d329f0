// Stand-in for AppCompat SearchView's query listener (AppCompat is not served here). A class that filters on the query overrides these.
package app.widget;

import android.widget.SearchView;

public interface ResultCallback extends SearchView.OnQueryTextListener {
    @Override
    default boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    default boolean onQueryTextChange(String newText) {
        return false;
    }
}
