package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.NotificationScheduler;
import app.lesson.AudioPlayerFragment;

import com.google.android.gms.internal.mlkit_vision_digital_ink.Sd;
import com.landelor.leanlanguagenew.R;
import com.landelor.leanlanguagenew.dto.DetailDTO;

import java.util.ArrayList;

/**
 * Words of a list: the text in the learning language, its romanisation where the language has
 * one, and the meaning in the native language. The row at selectedPosition is highlighted; a tap
 * selects the row and plays its audio through the AudioPlayerFragment that hosts the list (the
 * fragment tags its RecyclerView with itself).
 */
public class WordAdapter extends RecyclerView.Adapter<WordAdapter.WordHolder> implements View.OnClickListener {

    public final Context context;
    public final ArrayList words;
    public int selectedPosition = -1;
    public final String learnLanguage, nativeLanguage;
    public final boolean hasPinyin;

    public WordAdapter(Context context, ArrayList words) {
        this.context = context;
        this.words = words;
        Sd prefs = Sd.m(context);
        learnLanguage = context.getString(R.string.language_need_learn);
        nativeLanguage = prefs.r("language_native");
        hasPinyin = prefs.h(learnLanguage);
    }

    public static final class WordHolder extends RecyclerView.ViewHolder {
        public final TextView textView, pinyinView, meaningView;

        public WordHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.word_text);
            pinyinView = itemView.findViewById(R.id.word_pinyin);
            meaningView = itemView.findViewById(R.id.word_meaning);
        }
    }

    @Override
    public int getItemCount() {
        return words == null ? 0 : words.size();
    }

    @Override
    public WordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_word, parent, false);
        view.setOnClickListener(this);
        return new WordHolder(view);
    }

    @Override
    public void onBindViewHolder(WordHolder holder, int position) {
        DetailDTO word = (DetailDTO) words.get(position);
        holder.itemView.setTag(position);
        holder.textView.setText(NotificationScheduler.getTextByLanguage(learnLanguage, word.english, word));
        holder.pinyinView.setText(word.pinyin);
        holder.pinyinView.setVisibility(hasPinyin ? View.VISIBLE : View.GONE);
        // The meaning repeats the text when both languages are the same, so it is hidden then.
        if (nativeLanguage == null || nativeLanguage.equals(learnLanguage)) {
            holder.meaningView.setVisibility(View.GONE);
        } else {
            holder.meaningView.setVisibility(View.VISIBLE);
            holder.meaningView.setText(NotificationScheduler.getTextByLanguage(nativeLanguage, word.english, word));
        }
        holder.itemView.setBackgroundColor(position == selectedPosition
                ? NotificationScheduler.getColor(context, R.color.layout_true) : Color.TRANSPARENT);
    }

    @Override
    public void onClick(View view) {
        int position = (Integer) view.getTag();
        if (position >= getItemCount()) return;
        // The host is looked up before the rows are rebuilt, while the row is still attached.
        AudioPlayerFragment host = null;
        for (ViewParent parent = view.getParent(); parent instanceof View && host == null; parent = parent.getParent()) {
            Object tag = ((View) parent).getTag();
            if (tag instanceof AudioPlayerFragment) host = (AudioPlayerFragment) tag;
        }
        selectedPosition = position;
        notifyDataSetChanged();
        if (host != null) host.playAudio("au" + ((DetailDTO) words.get(position)).audio, host);
    }
}
