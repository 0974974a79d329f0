/*
 * Runs one practice session for a category. It loads the category's items, shuffles them and
 * builds one quiz card for the chosen skill. Each card reports its answers through recordAnswer,
 * which counts mistakes and advances the progress bar. A btnCorrect click then loads the next item
 * into the same card. After ten correct answers, that click instead saves the session's stats,
 * updates the daily goal counter and shows a finish dialog. Speech input goes through the
 * recognizer intent launcher, or, when useSpeechRecognizer is set, through the in-app recognizer
 * that only speaking mode creates.
 */
package app.lesson;

import M.J_2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.I_2;

import com.google.android.gms.internal.mlkit_vision_digital_ink.ContentDatabase;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.landelor.leanlanguagenew.DetailActivity;
import com.landelor.leanlanguagenew.R;
import com.landelor.leanlanguagenew.dto.DetailDTO;

import adapter.CharacterAdapter;
import app.ads.LanguageListCallback;
import app.ads.NotificationScheduler;
import app.ads.SpeechInputHelper;
import quizview.BaseQuizView;
import quizview.InkAnswerView;
import quizview.LetterBankView;
import quizview.MultipleChoiceView;
import quizview.RecordView;
import quizview.TouchHandler;
import quizview.WordBankView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

public class PracticeFragment extends FeedbackFragment implements View.OnClickListener, LanguageListCallback {
    /**
     * Correct answers so far. It drives the progress bar and ends the session at the first
     * btnCorrect click after it reaches 10.
     */
    public int progress = 0;
    public String practiceType;
    public SpeechInputHelper speechRecognizer = null;
    public DetailDTO detail;
    public StatsFragment statsFragment;
    /**
     * Wrong answers in this session. A count of zero at the end marks the session as mistake-free
     * when stats are saved.
     */
    public int mistakeCount = 0;
    /**
     * Skill chosen in StatsFragment: 1 listening, 2 speaking, 3 reading, anything else writing.
     */
    public int practiceIndex;
    /**
     * Stored point for this skill; the saved value is this plus one.
     */
    public int currentPoint = 0;
    /**
     * Mistake figure loaded with the stats. A mistake-free session saves it plus one; any other
     * session saves -1.
     */
    public int mistakes = 0;
    public int categoryId = -1;
    public boolean handwriting = false;
    public boolean answered;
    public TextView nativeTextView, pinyinView, titleView, hintView;
    public LinearProgressIndicator progressBar;
    /**
     * Learning-language text that the current card asks for; reading mode may swap it for
     * detail.pinyin.
     */
    public String targetText;
    // Speaking mode: flipped by the show_text menu item; while set, a granted permission listens
    // through speechRecognizer instead of the recognizer intent.
    public boolean useSpeechRecognizer = false;
    // In-app recognizer results (MultiPurposeListener kind 0): the heard text, the normalized
    // target it is matched with, and the view that shows it.
    public String selectedValue;
    public String reference;
    public TextView messageView;
    // Set by the handwriting card; its model download then hides the loading layout.
    public boolean drawingMode = false;

    /**
     * Both launchers are built in the constructor, so they exist before the fragment is attached;
     * startSpeechRecognition launches speechLauncher with the recognizer intent.
     */
    public final androidx.fragment.app.n speechLauncher;
    public final androidx.fragment.app.n permissionLauncher;

    public PracticeFragment() {
        speechLauncher = S(new SpeechResultCallback(this, 0), new I_2(3));

        permissionLauncher = S(new SpeechResultCallback(this, 1), new I_2(2));
    }
    /**
     * These argument keys must match the ones written in StatsFragment.startPractice. Without a
     * cateId (the drawer's practice page) categoryId stays -1, all words.
     */
    @Override
    public final void B(Bundle bundle) {
        super.B(bundle);
        if (l != null) {
            // Bundle getters give 0, null or false for missing keys, so only cateId needs an
            // explicit default.
            categoryId = l.getInt("cateId", -1);
            practiceIndex = l.getInt("practiceIndex");
            currentPoint = l.getInt("cuPoint");
            mistakes = l.getInt("mistake");
            title = l.getString("title");
            handwriting = l.getBoolean("hand");
        }
    }
    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_practice, container, false);
        return rootView;
    }
    @Override
    public final void O(View view, Bundle bundle) {
        loadingLayout = view.findViewById(R.id.sheet);

        titleView = view.findViewById(R.id.title);
        nativeTextView = view.findViewById(R.id.native_text);
        pinyinView = view.findViewById(R.id.pinyin);
        View im_audio = view.findViewById(R.id.im_audio);
        im_audio.setOnClickListener(this);
        bindViews(view);
        hintView = view.findViewById(R.id.hint_text);
        // messageView and hintView are the same TextView, so recognizer text and hints share it.
        messageView = hintView;

        // The result panel starts hidden and is hidden again on each btnCorrect click.
        setPanelVisible(false);
        continueButton.setOnClickListener(this);

        progressBar = view.findViewById(R.id.progressBar);
        // The items come back through onLanguagesLoaded, which builds the quiz card.
        NotificationScheduler.loadListByCategory(T(), this, 6, categoryId);
        // The in-app recognizer is created only in speaking mode and only on devices with a
        // recognition service; in every other case speechRecognizer stays null.
        if(practiceIndex == 2 && SpeechRecognizer.isRecognitionAvailable(T())) {
            speechRecognizer = new SpeechInputHelper(T(), new MultiPurposeListener(0, this));
        }
        T().i.g(new MenuHandler(1, this), s(), androidx.lifecycle.Lifecycle.State.RESUMED);

    }
    @Override
    public final void onLanguagesLoaded(ArrayList arrayList, String localizedName) {
        if(!arrayList.isEmpty()) {
            // The seed comes from the clock, so each session sees the same items in a different
            // order.
            long seed = System.nanoTime();
            Collections.shuffle(arrayList, new Random(seed));
            items.addAll(arrayList);

            // This must run before any card is built, since every card is filled from targetText.
            loadCurrentItem();
            View cardView = null;

            if(practiceIndex == 1) {
                practiceType = "listening";
                titleView.setText(q(R.string.listening));
                MultipleChoiceView quizView = new MultipleChoiceView(T(), this);

                View.inflate(quizView.getContext(), R.layout.v_multiple_choice, quizView);
                quizView.optionA = quizView.findViewById(R.id.optionA);
                quizView.optionB = quizView.findViewById(R.id.optionB);
                quizView.optionC = quizView.findViewById(R.id.optionC);
                quizView.optionD = quizView.findViewById(R.id.optionD);

                quizView.optionA.setOnClickListener(quizView);
                quizView.optionB.setOnClickListener(quizView);
                quizView.optionC.setOnClickListener(quizView);
                quizView.optionD.setOnClickListener(quizView);

                quizView.setQuestion(targetText, items);
                cardView = quizView;
            } else if(practiceIndex == 2) {
                practiceType = "speaking";
                titleView.setText(q(R.string.speaking));
                RecordView recordView = new RecordView(T(), this);
                View.inflate(recordView.getContext(), R.layout.v_answer_speech_view, recordView);
                recordView.recordIcon = recordView.findViewById(R.id.iv_record);
                recordView.hintText = recordView.findViewById(R.id.record_hint);
                recordView.recordIcon.setOnTouchListener(new TouchHandler(0, recordView));
                cardView = recordView;
            } else if(practiceIndex == 3) {
                practiceType = "reading";
                titleView.setText(q(R.string.reading));
                WordBankView quizView = new WordBankView(T(), this);
                quizView.setData(targetText);
                cardView = quizView;
            } else {
                practiceType = "writing";
                titleView.setText(q(R.string.writing));
                if(!handwriting) {
                    LetterBankView quizView = new LetterBankView(T(), this);

                    View.inflate(quizView.getContext(), R.layout.v_answer_text_view, quizView);

                    TextView checkBtn = quizView.findViewById(R.id.txt_clear);
                    quizView.answerText = quizView.findViewById(R.id.answerText);
                    // TYPE_NULL keeps the soft keyboard from opening, so letters are entered only
                    // through the letter grid.
                    quizView.answerText.setInputType(InputType.TYPE_NULL);

                    quizView.letterGrid = quizView.findViewById(R.id.lettersGrid);
                    // This guard ensures the adapter always gets a list, even before any letters
                    // are set.
                    if(quizView.letters == null) quizView.letters = new ArrayList<>();
                    quizView.letterAdapter = new CharacterAdapter(quizView.getContext(), quizView.letters);
                    quizView.letterAdapter.listener = quizView;
                    quizView.letterGrid.setmAdapter(quizView.letterAdapter);
                    checkBtn.setOnClickListener(quizView);

                    quizView.setData(targetText);
                    cardView = quizView;
                } else {
                    cardView = new InkAnswerView(T(), this);
                    ((InkAnswerView)cardView).setData(targetText);
                }
            }
            // The fixed id lets onClick and showProgressBar find the card again without holding a
            // reference.
            cardView.setId(R.id.question_card_view);
            ConstraintLayout root = V().findViewById(R.id.quizContainer);
            cardView.setLayoutParams(new x.d_2(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            root.addView(cardView);

            x.m_2 cs = new x.m_2();
            cs.b(root);

            // bottom to parent, top to the progress bar
            cs.c(4, 0);
            cs.c(3, R.id.progressBar);

            cs.a(root);
            root.setConstraintSet(null);
            root.requestLayout();

            J_2.s(cardView, -2.0F);
        } else {
            // An empty list shows a dialog instead of a card; its button is handled by
            // RatingClickListener kind 1.
            M0.p_2 alert = new M0.p_2(T());
            d.f_2 params = alert.h;
            params.f = "No data, please try another part!";
            params.k = false;
            alert.d("Ok", new RatingClickListener(this, 1));
            alert.a().show();
        }

        // In handwriting writing mode the loading layout stays visible here; every other case, the
        // empty list included, hides it now.
        if(practiceIndex != 4 || !handwriting) {
            loadingLayout.setVisibility(View.GONE);
        }


    }
    /**
     * Every answer lands here. A wrong one counts a mistake; a correct one advances progress and
     * the bar. The hint is then set to show the target text, and continueButton's label becomes
     * the check string.
     */
    public final void recordAnswer(boolean correct) {
        if(!correct)mistakeCount++;
        else {
            if(progress <= 10) progressBar.setProgress(++progress);
        }
        hintText.setText(String.format(q(R.string.f_good_meaning_is), targetText));
        showResult(correct);
        continueButton.setText(q(R.string.check));
    }
    /** Result of a spoken answer, counted like any other answer. */
    public final void showSpeechResult(boolean correct) {
        recordAnswer(correct);
    }

    /**
     * This is another entry point for spoken results, forwarding through showSpeechResult to
     * recordAnswer.
     */
    public final void updateResult(boolean correct) {
        showSpeechResult(correct);
    }

    public final void setDrawingMode(boolean on) {
        drawingMode = on;
    }
    public final void startSpeechRecognition() {
        try { // translate detail text to language need
            String languageLearning = q(R.string.language_need_learn);
            // The prompt uses the item's learning-language text, not targetText, so reading mode's
            // pinyin swap never reaches it.
            String textNeedLearn = NotificationScheduler.getTextByLanguage(languageLearning, detail.english, detail);
            String[] langs = p().getStringArray(R.array.array_speech_to_text_supported);
            String[] langIs  = p().getStringArray(R.array.array_speech_to_text_supported_for_google_api);
            // The two arrays must list the same languages in the same order. The learning
            // language's position in the first picks the EXTRA_LANGUAGE value from the second. A
            // language absent from the first gives -1, which is out of range for langIs.
            int index = Arrays.asList(langs).indexOf(languageLearning);

            Intent t = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            t.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            // Offline recognition is preferred only when there is no network, and only on API 23
            // and above, where EXTRA_PREFER_OFFLINE exists.
            if(!NotificationScheduler.isNetworkAvailable(T()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) t.putExtra(RecognizerIntent.EXTRA_PREFER_OFFLINE, true);

            t.putExtra(RecognizerIntent.EXTRA_LANGUAGE, langIs[index]);
            t.putExtra(RecognizerIntent.EXTRA_PROMPT, String.format(q(R.string.f_speak), textNeedLearn));

            // If no activity can handle the intent, the catch shows a short toast instead.
            speechLauncher.a(t);
        } catch (ActivityNotFoundException e) {Toast.makeText(T(),
                q(R.string.ops_your_device),
                Toast.LENGTH_SHORT).show();}
    }

    public String lastAnswer;
    /**
     * Makes items[currentIndex] the current item. It sets detail, targetText and its normalized
     * form reference, and fills the native and pinyin views. In reading mode it also moves past
     * items that are a single word.
     */
    public final void loadCurrentItem() {
        detail = (DetailDTO)items.get(currentIndex);
        lastAnswer = null;
        String needLearnLang =  q(R.string.language_need_learn);
        String explainLang =  prefs.r("language_native");
        targetText = NotificationScheduler.getTextByLanguage(needLearnLang, detail.english, detail);
        reference = NotificationScheduler.normalize(targetText);
        nativeTextView.setText(NotificationScheduler.getTextByLanguage(explainLang, detail.english, detail));

        boolean hasPinyin = prefs.h(needLearnLang);
        if(hasPinyin) {
            pinyinView.setVisibility(View.VISIBLE);
            pinyinView.setText(detail.pinyin);
        } else pinyinView.setVisibility(View.GONE);
        // The english pair is already covered by the equality test. Either way, matching native
        // and learning languages hide both the native text and the pinyin.
        if("english".equals(needLearnLang) && "english".equals(explainLang) || needLearnLang.equals(explainLang)) {
            nativeTextView.setVisibility(View.GONE);
            pinyinView.setVisibility(View.GONE);
        }
        if(practiceIndex == 3) {
            // For these three languages the script moves into pinyinView, and the reading card is
            // filled from detail.pinyin instead.
            if("thailand".equals(needLearnLang) || "chinese".equals(needLearnLang) || "japanese".equals(needLearnLang)) {
                pinyinView.setText(targetText);
                targetText = detail.pinyin;
            }
            String cleanedText = NotificationScheduler.removeSpecialCharacters(targetText);
            // A cleaned text of "good morning" splits into 2 parts and is kept; "hello" gives 1
            // and is skipped by recursing into the next item, one call deeper per skipped item. At
            // the last item, the toast shows and the activity's backCallback runs instead.
            if(cleanedText.split(" ").length <= 1) {
                if (currentIndex >= items.size() - 1) {
                    Toast.makeText(k(), q(R.string.reach_word), Toast.LENGTH_SHORT).show();
                    ((DetailActivity)T()).backCallback.a();
                } else {
                    currentIndex++;
                    loadCurrentItem();
                }
            }
        }
    }
    public final void showProgressBar(boolean activeLoading) {
        // Swaps the card for the loading layout while loading, and back when loading is done. Any
        // exception stops the swap and is ignored.
        try {
            View view = V().findViewById(R.id.question_card_view);
            System.out.println("showProgressBar " + activeLoading + " view " + view);
            if (view != null) {
                if(activeLoading) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }

            }
            loadingLayout.setVisibility(activeLoading ? View.VISIBLE : View.GONE);
        } catch (Exception ignored) {}
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnCorrect) {
            setPanelVisible(false);
            // With fewer than 10 correct the session moves on. The index wraps to 0 after the last
            // item, so items repeat until 10 are answered correctly.
            if(progress < 10) { // next
                if (currentIndex >= items.size() - 1) currentIndex = 0;
                else currentIndex++;

                loadCurrentItem();
                // The card added in onLanguagesLoaded is refilled here, cast by practiceIndex.
                // Speaking (2) has no branch, so its card is left as it was.
                BaseQuizView vi = V().findViewById(R.id.question_card_view);
                if(practiceIndex == 1) {
                    MultipleChoiceView v_multiple = ((MultipleChoiceView)vi);
                    v_multiple.setQuestion(targetText, items);
                    v_multiple.setEnableClick(true);
                } else if(practiceIndex == 3) {
                    WordBankView quizView = (WordBankView)vi;
                    quizView.setData(targetText);
                    quizView.setEnableClick(true);
                } else if(practiceIndex == 4) {
                    if(!handwriting) {
                        LetterBankView quizView = (LetterBankView)vi;
                        quizView.setData(targetText);
                        quizView.setEnableClick(true);
                    } else {
                        InkAnswerView quizView = (InkAnswerView)vi;
                        quizView.setData(targetText);
                        quizView.setEnableClick(true);
                    }
                }
            } else {
                // Once the session is done, the stats are written. A failure here is only printed,
                // so the goal counter and the dialog still follow.
                ContentDatabase database = new ContentDatabase(k());
                try {

                    database.createIfMissing();
                    database.open();
                    // Example: currentPoint 2, no mistakes and mistakes 3 save point 3 and mistake
                    // value 4 with the category and practiceType; one mistake would save -1
                    // instead of 4.
                    database.saveStats(currentPoint+1, this.detail.cateId, mistakeCount == 0 ? mistakes+1 : -1, practiceType);
                    database.close();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        database.close();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                // There is one counter per day, keyed by currentDate. The completion date is
                // written only when the count equals goal_target exactly: with a target of 3, the
                // third finished session writes it and the fourth does not. goal_target must hold
                // a number, or parseInt throws.
                String key = NotificationScheduler.currentDate();
                prefs.A(prefs.q("com.landelor.learndutch:goal_count_"+key) + 1, "com.landelor.learndutch:goal_count_"+key);
                if(prefs.q("com.landelor.learndutch:goal_count_"+key) == Integer.parseInt(prefs.r("goal_target"))) {
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) prefs.i;
                    editor.putString("com.landelor.learndutch:goal_complete", NotificationScheduler.getDateString(k(), false));
                    editor.commit();
                }

                String msg = String.format(q(R.string.slash_thumb), mistakeCount);
                M0.p_2 builder = new M0.p_2(T(), R.style.Dialog);
                d.f_2 params = builder.h;

                params.d = q(R.string.finished);
                params.c = D.i_2.a(T().getResources(), R.drawable.ic_thumbs_up_down_24, null);
                params.f = msg;
                params.k = false;

                builder.d("OK", new RatingClickListener(this, 0));
                builder.a().show();
            }
        } else if (id == R.id.im_audio) {//play audio
            // The audio name is detail.audio with an "au" prefix, so audio "12" plays "au12".
            playAudio("au" + detail.audio, this);
        }
    }
}
