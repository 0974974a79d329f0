package app.adapter;

import com.landelor.leanlanguagenew.dto.HangulDTO;

public interface HangulClickListener {
    void onHangulClick(HangulDTO hangulItem);
}
