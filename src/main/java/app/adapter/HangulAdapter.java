package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landelor.leanlanguagenew.R;
import com.landelor.leanlanguagenew.dto.HangulDTO;

import java.util.ArrayList;

/** Grid of alphabet letters with their romanisation; a click goes to listener. */
public class HangulAdapter extends RecyclerView.Adapter<HangulAdapter.LetterHolder> implements View.OnClickListener {

    public ArrayList<HangulDTO> items;
    public HangulClickListener listener;

    public HangulAdapter(ArrayList<HangulDTO> items) {
        this.items = items;
    }

    public static final class LetterHolder extends RecyclerView.ViewHolder {
        public final TextView letterView, romanView;

        public LetterHolder(View itemView) {
            super(itemView);
            letterView = itemView.findViewById(R.id.letter);
            romanView = itemView.findViewById(R.id.roman);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public LetterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hangul, parent, false);
        view.setOnClickListener(this);
        return new LetterHolder(view);
    }

    @Override
    public void onBindViewHolder(LetterHolder holder, int position) {
        HangulDTO item = items.get(position);
        holder.itemView.setTag(position);
        holder.letterView.setText(item.letter);
        holder.romanView.setText(item.roman);
    }

    @Override
    public void onClick(View view) {
        int position = (Integer) view.getTag();
        if (listener != null && position < getItemCount()) listener.onHangulClick(items.get(position));
    }
}
