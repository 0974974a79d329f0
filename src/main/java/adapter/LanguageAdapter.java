package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.NotificationScheduler;

import com.landelor.leanlanguagenew.R;
import com.landelor.leanlanguagenew.dto.DetailDTO;

import java.util.ArrayList;

/**
 * Home grid of topics. Each tile shows the topic's name in the native language and its practice
 * stars; a click opens the topic page (index 1) through the listener.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.TopicHolder> implements View.OnClickListener {

    public ArrayList languages;
    public LanguageClickListener listener;
    // The stored language_native, in which the names are shown.
    public String nativeLanguage;

    public LanguageAdapter(ArrayList languages) {
        this.languages = languages;
    }

    public static final class TopicHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final RatingBar ratingBar;

        public TopicHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.title);
            ratingBar = itemView.findViewById(R.id.topic_rating);
        }
    }

    public final String topicName(DetailDTO topic) {
        return nativeLanguage == null ? topic.english : NotificationScheduler.getTextByLanguage(nativeLanguage, topic.english, topic);
    }

    @Override
    public int getItemCount() {
        return languages == null ? 0 : languages.size();
    }

    @Override
    public TopicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        view.setOnClickListener(this);
        return new TopicHolder(view);
    }

    @Override
    public void onBindViewHolder(TopicHolder holder, int position) {
        DetailDTO topic = (DetailDTO) languages.get(position);
        holder.itemView.setTag(position);
        holder.nameView.setText(topicName(topic));
        // point sums the stars of the four practice modes, so the tile shows their average.
        holder.ratingBar.setRating(topic.point / 4.0f);
    }

    @Override
    public void onClick(View view) {
        int position = (Integer) view.getTag();
        if (listener == null || position >= getItemCount()) return;
        DetailDTO topic = (DetailDTO) languages.get(position);
        listener.openDetail(topicName(topic), 1, topic.id, 0);
    }
}
