/*
 * Drives the topic detail page for category 1 under Robolectric. It starts DetailActivity with
 * launch extras and fires the toolbar's practice item to reach the stats page. It then taps a mode
 * button to get a practice card and answers it by clicking options or tiles, dispatching touches,
 * or returning a speech-recognizer result. Each UI step is followed by AppStartTest.settle before
 * the next view lookup. The helpers run in a fixed order: stats, then open or writing, then tap
 * and assertResult, which read the PracticeFragment that each card holds as its listener.
 */
package com.landelor.leanlanguagenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toolbar;

import com.google.android.gms.internal.mlkit_vision_digital_ink.Sd;
import com.google.android.gms.internal.mlkit_vision_digital_ink.ContentDatabase;
import com.landelor.leanlanguagenew.dto.StaDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

import app.ads.NotificationScheduler;
import app.lesson.PracticeFragment;
import app.lesson.StatsFragment;
import quizview.BaseQuizView;
import quizview.InkAnswerView;
import quizview.LetterBankView;
import quizview.MultipleChoiceView;
import quizview.RecordView;
import quizview.WordBankView;

/** Stats page of a topic, its four practice modes, answers, and the end of a session. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
    /**
     * The category every test opens: it goes into the launch intent, selects the stats row that
     * storedStats reads back, and is the categoryId each card's listener must report.
     */
    static final int CATE = 1;

    /** Topic page of CATE, as the home grid opens it, then its menu's practice item: the stats page. */
    static DetailActivity stats() throws Exception {
        // Category 1's title here is the same "Greetings" that RulesTest finds for topic id 1 in
        // the content database.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("index", 1).putExtra("cateId", CATE).putExtra("wordId", 0).putExtra("title", "Greetings");
        DetailActivity a = Robolectric.buildActivity(DetailActivity.class, i).setup().get();
        AppStartTest.settle();
        // Sends the item through onMenuItemSelected with FEATURE_OPTIONS_PANEL, the path the
        // framework uses for options items, instead of clicking a toolbar view.
        a.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu(a).findItem(R.id.action_practice));
        AppStartTest.settle();
        return a;
    }

    /**
     * The cast needs R.id.toolbar to be an android.widget.Toolbar; any other view type at that id
     * throws ClassCastException.
     */
    static Menu menu(Activity a) {
        return ((Toolbar) a.findViewById(R.id.toolbar)).getMenu();
    }

    /** Taps a mode on the stats page; the practice page's card (its listener is the page). */
    static BaseQuizView open(DetailActivity a, int mode) throws Exception {
        // mode is the view id of a button on the stats page. When the tap opens no practice page,
        // the lookup below returns null, which the not-loaded check relies on.
        a.findViewById(mode).performClick();
        AppStartTest.settle();
        return a.findViewById(R.id.question_card_view);
    }

    /** The writing page, through the stats page's method dialog (0 handwriting, 1 keyboard). */
    static BaseQuizView writing(boolean hand) throws Exception {
        DetailActivity a = stats();
        a.findViewById(R.id.writing_practice).performClick();
        // getLatestAlertDialog is the method dialog the writing button just showed, and
        // clickOnItem picks a row of its list.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(hand ? 0 : 1);
        AppStartTest.settle();
        return a.findViewById(R.id.question_card_view);
    }

    static void assertResult(PracticeFragment p, boolean correct) {
        Context c = p.T();
        assertEquals(View.VISIBLE, p.feedbackLayout.getVisibility());
        assertEquals(c.getColor(correct ? R.color.green_result : R.color.red_result), p.resultText.getCurrentTextColor());
        // For correct == true, any text other than "You are wrong!" passes. For false, the text
        // must be exactly that string.
        assertEquals(correct, !"You are wrong!".contentEquals(p.resultText.getText()));
        assertEquals("Continue", p.continueButton.getText().toString());
    }

    /** Taps the visible tiles under root that spell the given pieces, in order. */
    static void tap(View root, String... pieces) {
        // Tiles are tapped one after another, so if a later piece has no tile the assertion fails
        // after the earlier taps have already been made.
        for (String s : pieces) {
            TextView t = tile(root, s);
            assertNotNull("no tile " + s, t);
            t.performClick();
        }
    }

    static TextView tile(View v, String text) {
        // Depth-first search in child order. A view matches only if isShown holds (so it and all
        // its ancestors are visible), its own visibility is VISIBLE, and its text is equal. When
        // several tiles have the same text, the first one is returned each time, so a repeated
        // letter reaches a second tile only if the first has stopped being visible.
        if (v instanceof TextView && v.isShown() && v.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = tile(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * The day's goal count is not a toolbar view of its own: it lives inside the action view of
     * the settings menu item.
     */
    static TextView goal(Activity a) {
        return menu(a).findItem(R.id.action_setting).getActionView().findViewById(R.id.txtGoal);
    }

    /**
     * Opens its own connection so it reads what the session wrote. getStats returns a list whose
     * first entry is the row. RulesTest shows that an unknown id still yields a row. The finally
     * block closes the database even if the cast fails.
     */
    static StaDTO storedStats(Context c) throws Exception {
        ContentDatabase db = new ContentDatabase(c);
        db.createIfMissing();
        db.open();
        try {
            return (StaDTO) db.getStats(CATE).get(0);
        } finally {
            db.close();
        }
    }

    /**
     * The key ends in NotificationScheduler.currentDate, so each day has its own count. Two calls
     * made on either side of midnight would give different keys.
     */
    static String goalKey() {
        return "com.landelor.learndutch:goal_count_" + NotificationScheduler.currentDate();
    }

    /**
     * Opens every practice mode from the stats page and checks the card type, mode index and
     * category that each one reports.
     */
    @Test
    public void statsShowsRatingsAndOpensEachMode() throws Exception {
        // Stores a reading score of 2 with 0 mistakes for CATE before the page opens, so the
        // reading bar must show 2 while listening stays at 0.
        ContentDatabase db = new ContentDatabase(RuntimeEnvironment.getApplication());
        db.createIfMissing();
        db.open();
        db.saveStats(2, CATE, 0, "reading");
        db.close();
        DetailActivity a = stats();
        assertEquals(2f, ((RatingBar) a.findViewById(R.id.readingRating)).getRating(), 0f);
        assertEquals(0f, ((RatingBar) a.findViewById(R.id.listeningRating)).getRating(), 0f);
        // A tap before the stats have loaded opens nothing.
        StatsFragment page = (StatsFragment) shadowOf((View) a.findViewById(R.id.listening_practice)).getOnClickListener();
        // The listening button's click listener is the StatsFragment itself. Nulling its stats
        // field makes the page look not yet loaded, and the loaded value is put back before the
        // mode loop.
        StaDTO loaded = page.stats;
        page.stats = null;
        a.findViewById(R.id.listening_practice).performClick();
        AppStartTest.settle();
        assertNull(a.findViewById(R.id.question_card_view));
        page.stats = loaded;
        // Each pair holds a button id and the practiceIndex its page must report; cards[k] is the
        // card class for modes[k]. Writing, index 4, is checked separately.
        int[][] modes = {{R.id.listening_practice, 1}, {R.id.practiceSpeaking, 2}, {R.id.reading_practice, 3}};
        Class<?>[] cards = {MultipleChoiceView.class, RecordView.class, WordBankView.class};
        for (int k = 0; k < 3; k++) {
            BaseQuizView card = open(a, modes[k][0]);
            assertEquals(cards[k], card.getClass());
            assertEquals(modes[k][1], card.listener.practiceIndex);
            assertEquals(CATE, card.listener.categoryId);
            assertNotNull(card.listener.statsFragment);
            // Going back returns to the stats page, so the next mode's button can be found.
            a.onBackPressed();
            AppStartTest.settle();
        }
        // Writing asks for the method first: handwriting or keyboard.
        for (int item = 0; item < 2; item++) {
            a.findViewById(R.id.writing_practice).performClick();
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            // Row 1 of the method dialog must be the keyboard string, the same row that the
            // LetterBankView branch below picks.
            assertEquals(a.getString(R.string.keyboard), d.getListView().getAdapter().getItem(1));
            shadowOf(d).clickOnItem(item);
            AppStartTest.settle();
            BaseQuizView card = a.findViewById(R.id.question_card_view);
            assertEquals(4, card.listener.practiceIndex);
            assertEquals(item == 0 ? InkAnswerView.class : LetterBankView.class, card.getClass());
            a.onBackPressed();
            AppStartTest.settle();
        }
    }

    @Test
    public void listeningRightAndWrongOption() throws Exception {
        MultipleChoiceView mc = (MultipleChoiceView) open(stats(), R.id.listening_practice);
        PracticeFragment p = mc.listener;
        TextView[] opts = {mc.optionA, mc.optionB, mc.optionC, mc.optionD};
        // The right option is found by comparing the option text with targetText.
        for (TextView o : opts) if (o.getText().toString().equals(p.targetText)) o.performClick();
        assertResult(p, true);
        assertEquals(1, p.progress);
        p.continueButton.performClick();
        assertEquals(View.GONE, p.feedbackLayout.getVisibility());
        // Break after the first wrong option, so exactly one mistake is made and mistakeCount must
        // be 1.
        for (TextView o : opts) if (!o.getText().toString().equals(p.targetText)) { o.performClick(); break; }
        assertResult(p, false);
        assertEquals(1, p.mistakeCount);
    }

    @Test
    public void speakingRecognizerResultMatchingTarget() throws Exception {
        // Granted before the page opens, since the test expects the touch on the record icon to
        // start the recognizer straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        DetailActivity a = stats();
        RecordView rec = (RecordView) open(a, R.id.practiceSpeaking);
        PracticeFragment p = rec.listener;
        // A single ACTION_DOWN at (0, 0) is the only event sent; no ACTION_UP follows.
        rec.recordIcon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.intent.getAction());
        assertEquals("ko-KR", started.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        ArrayList<String> heard = new ArrayList<>();
        heard.add(p.targetText);
        // Returns the target text as the only candidate with RESULT_OK, so the answer must score
        // as correct and the hint must echo it through the you_speak format.
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        assertResult(p, true);
        assertEquals(a.getString(R.string.you_speak, p.targetText), p.hintView.getText().toString());
    }

    @Test
    public void readingWordTilesInOrder() throws Exception {
        WordBankView wb = (WordBankView) open(stats(), R.id.reading_practice);
        // The answer is split on single spaces and the word tiles are tapped in that order.
        tap(wb.wordGrid, wb.answer.split(" "));
        assertResult(wb.listener, true);
    }

    @Test
    public void keyboardWritingLettersAndUndo() throws Exception {
        LetterBankView lb = (LetterBankView) writing(false);
        // For a one-letter answer, the first and last letters are the same tile, and
        // substring(1).split("") gives one empty piece that no tile matches. So that word is
        // answered whole and the test moves on.
        if (lb.answer.length() == 1) { // the topic's one-letter word: answer it and go on to the next
            tap(lb.letterGrid, lb.answer);
            lb.listener.continueButton.performClick();
        }
        String ans = lb.answer;
        // For an answer "abc", this taps "a" then "c". Clear must remove only the last letter,
        // leaving "a", and then "b" and "c" are tapped to complete the word.
        tap(lb.letterGrid, ans.substring(0, 1), ans.substring(ans.length() - 1));
        lb.findViewById(R.id.txt_clear).performClick();
        assertEquals(ans.substring(0, 1), lb.answerText.getText().toString());
        tap(lb.letterGrid, ans.substring(1).split(""));
        assertResult(lb.listener, true);
    }

    @Test
    public void handwritingWithStandInIsWrongAndShowsHint() throws Exception {
        InkAnswerView ink = (InkAnswerView) writing(true);
        PracticeFragment p = ink.listener;
        View pad = ink.drawingView;
        // One stroke of three events at 0, 10 and 20 ms, from (10, 10) through (40, 40) to (60,
        // 50).
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 40, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 60, 50, 0));
        ink.findViewById(R.id.txt_done).performClick();
        AppStartTest.settle();
        assertResult(p, false);
        assertEquals(View.VISIBLE, p.hintView.getVisibility());
        // The hint must equal answer_hint_format filled with an empty string.
        assertEquals(p.T().getString(R.string.answer_hint_format, ""), p.hintView.getText().toString());
    }

    @Test
    public void tenCorrectAnswersStoreSessionAndCountGoal() throws Exception {
        DetailActivity a = stats();
        Sd prefs = Sd.m(a);
        // Read before any answer is given; after the ten answers it must have grown by exactly
        // one.
        int before = prefs.q(goalKey());
        MultipleChoiceView mc = (MultipleChoiceView) open(a, R.id.listening_practice);
        PracticeFragment p = mc.listener;
        // Ten correct answers in a row, each followed by Continue; the session-end dialog is
        // expected after the tenth.
        for (int k = 0; k < 10; k++) {
            for (TextView o : new TextView[]{mc.optionA, mc.optionB, mc.optionC, mc.optionD}) {
                if (o.getText().toString().equals(p.targetText)) { o.performClick(); break; }
            }
            assertResult(p, true);
            p.continueButton.performClick();
        }
        assertEquals(1, storedStats(a).listening);
        assertEquals(1, storedStats(a).mistake);
        assertEquals(before + 1, prefs.q(goalKey()));
        // The dialog's message must be the slash_thumb string formatted with 0.
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(a.getString(R.string.slash_thumb, 0), shadowOf(done).getMessage().toString());
        // OK goes back to the stats page, which shows the new rating and today's count.
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Settling after OK lets the stats page show again before its rating bar and goal counter
        // are read.
        AppStartTest.settle();
        assertEquals(1f, ((RatingBar) a.findViewById(R.id.listeningRating)).getRating(), 0f);
        assertEquals(String.valueOf(before + 1), goal(a).getText().toString());
    }

    @Test
    public void goalCounterShowsStoredCount() throws Exception {
        // Runs before stats() so that the page's counter, which must read "3", is read with this
        // value already stored under today's key.
        Sd.m(RuntimeEnvironment.getApplication()).A(3, goalKey());
        DetailActivity a = stats();
        assertEquals("3", goal(a).getText().toString());
    }
}
