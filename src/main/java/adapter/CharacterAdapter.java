package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.landelor.leanlanguagenew.R;

import java.util.ArrayList;

/**
 * Letter or word tiles for StaggeredTextGridView. A tapped tile is hidden (keeping its place) and
 * reported to listener; restoreItem shows it again.
 */
public class CharacterAdapter extends BaseAdapter implements View.OnClickListener {

    public final Context context;
    public ArrayList items;
    public AnswerListener listener;

    public CharacterAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tile = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_character, parent, false));
        tile.setText((String) items.get(position));
        tile.setTag(position);
        tile.setVisibility(View.VISIBLE);
        tile.setOnClickListener(this);
        return tile;
    }

    @Override
    public void onClick(View view) {
        int position = (Integer) view.getTag();
        if (view.getVisibility() != View.VISIBLE || position >= getCount()) return;
        // A blank tile stays: LetterBankView's undo puts no blank back.
        if (((String) items.get(position)).trim().length() > 0) view.setVisibility(View.INVISIBLE);
        if (listener != null) listener.onItemSelected(position, (String) items.get(position));
    }

    /** Puts text back on the tile of position (undo) and shows the tile again. */
    public void restoreItem(String text, int position, TextView view) {
        if (position >= 0 && position < getCount()) items.set(position, text);
        if (view != null) {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
