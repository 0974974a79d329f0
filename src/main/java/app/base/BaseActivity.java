package app.base;

import androidx.fragment.app.FragmentActivity;

/**
 * Common base of the app's screens (compat.CompatActivity extends it, so MainActivity and
 * DetailActivity are BaseActivity). BackPressHandler modes 0 and 1 take it as their target.
 */
public class BaseActivity extends FragmentActivity {
}
