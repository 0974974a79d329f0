/*
 * Shows the letters passed under the "list" argument in a RecyclerView grid with span count 4, and
 * plays a letter's clip when it is clicked. Clicks come back from the adapter to onHangulClick.
 * That method hands the letter's audio name to audioHost, which is set by TabPagerAdapter, and
 * passes the host itself as completion listener.
 */
package app.lesson;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.HangulAdapter;
import app.adapter.HangulClickListener;

import com.landelor.leanlanguagenew.R;
import com.landelor.leanlanguagenew.dto.HangulDTO;

import java.util.ArrayList;

public class HangulGridFragment extends Fragment implements HangulClickListener {


    public ArrayList<HangulDTO> hangulItems;
    /**
     * Assigned directly by TabPagerAdapter rather than through arguments; while null, clicks play
     * nothing.
     */
    public HangulPageFragment audioHost;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.l;
        if (args != null) {
            // Unchecked cast of the serialized list; without arguments hangulItems stays null.
            hangulItems = (ArrayList) args.getSerializable("list");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_hangul_grid, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView recyclerView = V().findViewById(R.id.chat_rv);
        k();
        // Span count 4 places four letters per row.
        recyclerView.setLayoutManager(new GridLayoutManager(4));
        HangulAdapter hangulAdapter = new HangulAdapter(hangulItems);
        // Routes item clicks back to onHangulClick.
        hangulAdapter.listener = this;
        recyclerView.setAdapter(hangulAdapter);
    }


    @Override
    public final void onHangulClick(HangulDTO hangulItem) {
        AudioPlayerFragment host = audioHost;
        if (host != null) {
            // The host is also the completion listener, so its player is released when the clip
            // ends.
            host.playAudio(hangulItem.audio, host);
        }
    }
}
