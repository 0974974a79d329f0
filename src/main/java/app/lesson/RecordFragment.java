package app.lesson;

import android.media.MediaRecorder;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

/**
 * Recording state toggled by DelegateHandler's permission result: the recorder writes
 * files/fileName.3gp while waveView's animation runs.
 */
public class RecordFragment extends Fragment {

    public View waveView;
    public ImageView recordButton;
    public boolean isRecording = false;
    public String fileName = "record";
    public MediaRecorder recorder;

    public final void stopRecording() {
        if (recorder == null) return;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded yet.
            Log.w("RecordFragment", "stop failed", e);
        }
        recorder.release();
        recorder = null;
    }
}
