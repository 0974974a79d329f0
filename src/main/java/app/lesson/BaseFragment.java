package app.lesson;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.mlkit_vision_digital_ink.Sd;

import java.util.ArrayList;

/**
 * Base of the pages that step through loaded items: the items, the one shown, the loading layout
 * and the app's preferences.
 */
public class BaseFragment extends AudioPlayerFragment {

    public View loadingLayout;
    public final ArrayList items = new ArrayList();
    public int currentIndex = 0;
    public Sd prefs;

    @Override
    public void B(Bundle bundle) {
        super.B(bundle);
        prefs = Sd.m(m());
    }
}
