/*
 * Plays a named raw-resource clip through one MediaPlayer kept in a field, for subclasses and for
 * other fragments that call playAudio on it. Each playAudio call first runs stopAudio, so at most
 * one player exists at a time. It then resolves the name to a raw resource id, creates the player
 * with media/music attributes, optionally applies adjusted playback params, and starts it.
 * stopAudio resets, releases and nulls the player, and it runs from the N() override and from
 * onCompletion when this fragment is the completion listener.
 */
package app.lesson;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.media.PlaybackParamsHelper;

import com.google.android.gms.internal.mlkit_vision_digital_ink.Sd;

public class AudioPlayerFragment extends Fragment implements MediaPlayer.OnCompletionListener {

    /**
     * Null when no clip is loaded and after every stopAudio; playAudio replaces it only after
     * stopAudio has run.
     */
    public MediaPlayer mediaPlayer = null;
    // When set, the playback params are adjusted before playing (API 23+).
    public boolean slowPlayback = false;
    // Title passed in through args.
    public String title;
    public Sd preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = Sd.m(m());
        // Arguments are optional; without them title stays null.
        Bundle args = this.l;
        if (args != null) {
            this.title = args.getString("title");
        }
    }

    @Override
    public void N() {
        J = true;
        // Releases any current player whenever this override runs.
        stopAudio();
    }

    public final void playAudio(String audioName, MediaPlayer.OnCompletionListener listener) {
        try {
            // The previous player, playing, paused or finished, is stopped and released before
            // the reference is replaced.
            stopAudio();
            // The URI is built from the numeric resource id. getIdentifier returns 0 when no raw
            // resource has that name, and MediaPlayer.create returns null when it cannot create a
            // player. The next call then throws, the catch below swallows it, and mediaPlayer
            // stays null.
            String audioUri = "android.resource://" + T().getPackageName()
                    + "/raw/" + getResources().getIdentifier(audioName, "raw", T().getPackageName());
            mediaPlayer = MediaPlayer.create(k(), Uri.parse(audioUri));
            // Use USAGE_MEDIA / CONTENT_TYPE_MUSIC for audio playback
            AudioAttributes.Builder builder = new AudioAttributes.Builder();
            builder.setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC);
            mediaPlayer.setAudioAttributes(builder.build());
            // Both the flag and API 23 or later are required; on older devices slowPlayback has no
            // effect.
            if (slowPlayback && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PlaybackParams params = PlaybackParamsHelper.adjust(mediaPlayer.getPlaybackParams());
                mediaPlayer.setPlaybackParams(params);
            }
            // Set before start so the listener cannot miss completion; passing this fragment makes
            // onCompletion release the finished player.
            mediaPlayer.setOnCompletionListener(listener);
            mediaPlayer.start();
        } catch (Exception e) {
            // Any failure while resolving, creating or starting is only printed, and callers get
            // no signal.
            e.printStackTrace();
        }
    }

    public void stopAudio() {
        if (mediaPlayer != null) {
            // reset before release; the null check makes repeated calls do nothing until playAudio
            // creates a new player.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer = null;
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Frees the finished player at once, so a later playAudio starts from a null field.
        stopAudio();
    }
}
