package lesson;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ads.SpeechInputHelper;

/** Hold-to-talk state for TouchHandler kind 1: the mic icon, the listening flag and the recognizer. */
public class ListenFragment extends Fragment {

    public View micIcon;
    public boolean listening = false;
    public SpeechInputHelper speechHelper;

    public final void beginListening() {
        if (speechHelper != null) speechHelper.startListening();
    }
}
