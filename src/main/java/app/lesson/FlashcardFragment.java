package app.lesson;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.LanguageListCallback;
import app.ads.NotificationScheduler;

import com.landelor.leanlanguagenew.R;
import com.landelor.leanlanguagenew.dto.DetailDTO;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Flashcards of one topic, or of all words for a negative cateId. One card at a time: the text in
 * the learning language with its romanisation, the meaning in the native language, and its audio.
 * With a flag (practice) the cards are shuffled and the text starts hidden; the show_text menu item
 * and the toggle label reveal or hide it.
 */
public class FlashcardFragment extends BaseFragment implements View.OnClickListener, LanguageListCallback, TextWatcher {

    public int cateId = -1;
    public String flag;
    public Menu optionsMenu;
    public boolean textOptionVisible = false;
    // True while the text is hidden, that is while the toggle label offers show_text.
    public boolean textHidden = true;
    public TextView toggleTextView, frontText, backText, counterText;

    public static FlashcardFragment newInstance(int cateId, String flag, String title) {
        FlashcardFragment fragment = new FlashcardFragment();
        Bundle args = new Bundle();
        args.putInt("cateId", cateId);
        args.putString("flag", flag);
        args.putString("title", title);
        fragment.Y(args);
        return fragment;
    }

    @Override
    public final void B(Bundle bundle) {
        super.B(bundle);
        if (l != null) {
            cateId = l.getInt("cateId", -1);
            flag = l.getString("flag");
            title = l.getString("title");
        }
        textOptionVisible = flag != null;
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_flashcard, container, false);
    }

    @Override
    public final void O(View view, Bundle bundle) {
        frontText = view.findViewById(R.id.front);
        backText = view.findViewById(R.id.back);
        counterText = view.findViewById(R.id.card_counter);
        toggleTextView = view.findViewById(R.id.toggle_text);
        toggleTextView.setText(R.string.show_text);
        toggleTextView.setVisibility(textOptionVisible ? View.VISIBLE : View.GONE);
        // MenuHandler relabels the toggle when it flips textHidden, so a new label refreshes the card.
        toggleTextView.addTextChangedListener(this);
        toggleTextView.setOnClickListener(this);
        view.findViewById(R.id.card_prev).setOnClickListener(this);
        view.findViewById(R.id.card_next).setOnClickListener(this);
        view.findViewById(R.id.card_audio).setOnClickListener(this);

        T().i.g(new MenuHandler(3, this), s(), androidx.lifecycle.Lifecycle.State.RESUMED);
        NotificationScheduler.loadListByCategory(T(), this, 6, cateId);
    }

    @Override
    public final void onLanguagesLoaded(ArrayList arrayList, String localizedName) {
        items.clear();
        items.addAll(arrayList);
        if (flag != null) Collections.shuffle(items);
        if (items.size() < 4) {
            Toast.makeText(k(), q(R.string.not_enough), Toast.LENGTH_SHORT).show();
        }
        currentIndex = 0;
        showCard();
    }

    public final void showCard() {
        if (items.isEmpty()) {
            frontText.setText(R.string.no_inter_net);
            counterText.setText("0 / 0");
            return;
        }
        DetailDTO detail = (DetailDTO) items.get(currentIndex);
        String learnLang = q(R.string.language_need_learn);
        String nativeLang = prefs.r("language_native");
        boolean textVisible = !textOptionVisible || !textHidden;
        // Front: the text and, where the language has one, its romanisation; back: the meaning.
        String front = NotificationScheduler.getTextByLanguage(learnLang, detail.english, detail);
        if (prefs.h(learnLang) && detail.pinyin != null) front += "\n" + detail.pinyin;
        frontText.setText(front);
        frontText.setVisibility(textVisible ? View.VISIBLE : View.INVISIBLE);
        backText.setText(NotificationScheduler.getTextByLanguage(nativeLang, detail.english, detail));
        backText.setVisibility(learnLang.equals(nativeLang) ? View.GONE : View.VISIBLE);
        counterText.setText((currentIndex + 1) + " / " + items.size());
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.toggle_text) {
            // The same flip as the show_text menu item.
            textHidden = !textHidden;
            toggleTextView.setText(textHidden ? R.string.show_text : R.string.hide_text);
        } else if (items.isEmpty()) {
            return;
        } else if (id == R.id.card_next) {
            currentIndex = (currentIndex + 1) % items.size();
            showCard();
        } else if (id == R.id.card_prev) {
            currentIndex = (currentIndex + items.size() - 1) % items.size();
            showCard();
        } else if (id == R.id.card_audio) {
            playAudio("au" + ((DetailDTO) items.get(currentIndex)).audio, this);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Posted: MenuHandler flips textHidden only after it has set the label.
        if (!items.isEmpty()) toggleTextView.post(this::showCard);
    }
}
