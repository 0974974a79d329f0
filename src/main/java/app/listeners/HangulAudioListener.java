package app.listeners;

import app.adapter.HangulClickListener;

import com.landelor.leanlanguagenew.dto.HangulDTO;

/**
 * A letter click that only plays the letter's audio, so it can stand wherever a
 * HangulClickListener is expected (HangulAdapter.listener).
 */
public interface HangulAudioListener extends HangulClickListener {
    void playAudio(HangulDTO hangulDTO);

    @Override
    default void onHangulClick(HangulDTO hangulItem) {
        playAudio(hangulItem);
    }
}
