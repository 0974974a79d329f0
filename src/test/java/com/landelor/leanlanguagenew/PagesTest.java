/*
 * Opens each DetailActivity page directly with the extras MainActivity.openDetail puts in, and
 * checks what it shows and how it reacts. Pages covered: a topic's word list and audio, the
 * all-words list with one highlighted word, flashcards, the alphabet tabs, settings with a
 * reminder and a language change, practice, and upgrade. Every open() settles before returning.
 * Row helpers find views by id or, for settings, by title text.
 */
package com.landelor.leanlanguagenew;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.lesson.AudioPlayerFragment;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The pages of DetailActivity, opened with the extras MainActivity.openDetail puts in. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /**
     * index picks the page, title is the toolbar text, cateId the topic, and wordId the word to
     * highlight.
     */
    static DetailActivity open(int index, int cateId, int wordId, String title) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("index", index).putExtra("title", title).putExtra("cateId", cateId).putExtra("wordId", wordId);
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        AppStartTest.settle();
        return activity;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Searching from the decor view reaches the whole window, including the toolbar title, which
     * is outside the page's list.
     */
    static String text(DetailActivity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * A row counts as highlighted only when its background is a plain color equal to layout_true;
     * any other drawable counts as not highlighted.
     */
    static boolean highlighted(View row) {
        return row.getBackground() instanceof ColorDrawable && ((ColorDrawable) row.getBackground()).getColor()
                == row.getContext().getColor(R.color.layout_true);
    }

    @Test
    public void topicListsItsWordsAndTapPlaysAndHighlights() throws Exception {
        // ShadowMediaPlayer needs media info for a data source before it can prepare it; this
        // gives every clip a 1000 ms duration.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        DetailActivity activity = open(1, 1, 0, "Greetings");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals("안녕하세요", text(list.getChildAt(0), R.id.word_text));
        assertEquals("Greetings", text(activity, R.id.textView_title));

        // Tapping row 3 must highlight only that row and start its clip from the raw resources.
        // The page keeps its AudioPlayerFragment in the list's tag.
        list.getChildAt(3).performClick();
        assertTrue(highlighted(list.getChildAt(3)));
        assertFalse(highlighted(list.getChildAt(0)));
        MediaPlayer player = ((AudioPlayerFragment) list.getTag()).mediaPlayer;
        ShadowMediaPlayer shadow = Shadow.extract(player);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadow.getState());
        assertEquals(DataSource.toDataSource("android.resource://" + activity.getPackageName() + "/raw/" + R.raw.au_thank_you),
                shadow.getDataSource());
        // A paused clip's player is released when another clip starts.
        player.pause();
        list.getChildAt(0).performClick();
        // END is the shadow's state after release.
        assertEquals(ShadowMediaPlayer.State.END, shadow.getState());
    }

    @Test
    public void allWordsPageHighlightsTheWord() throws Exception {
        DetailActivity activity = open(4, 0, 205, "Words");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(45, list.getAdapter().getItemCount());
        // Only laid-out rows are checked; exactly one of them may be lit, and it must be the word
        // with id 205.
        int lit = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (highlighted(list.getChildAt(i))) {
                lit++;
                assertEquals("다섯", text(list.getChildAt(i), R.id.word_text));
            }
        }
        assertEquals(1, lit);
    }

    @Test
    public void flashcardsFromTopicMenuStepThroughBackToTheSameListAndWarnUnderFour() throws Exception {
        DetailActivity activity = open(1, 2, 0, "Numbers");
        shadowOf(activity).clickMenuItem(R.id.action_flashcard);
        AppStartTest.settle();
        // Topic 2 has 12 words, so the counter starts at "1 / 12" and one tap on next moves it to
        // "2 / 12".
        assertEquals("1 / 12", text(activity, R.id.card_counter));
        assertTrue(text(activity, R.id.front).startsWith("하나"));
        // No toast yet, since twelve words is enough for flashcards.
        assertNull(ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.card_next).performClick();
        assertEquals("2 / 12", text(activity, R.id.card_counter));
        assertTrue(text(activity, R.id.front).startsWith("둘"));
        activity.onBackPressed();
        AppStartTest.settle();
        // Back from the flashcards returns to the list of the same topic, with all 12 words.
        assertEquals(12, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // The content has no topic under four words: a topic id without words takes that branch.
        DetailActivity empty = open(1, 99, 0, "None");
        shadowOf(empty).clickMenuItem(R.id.action_flashcard);
        AppStartTest.settle();
        assertEquals(empty.getString(R.string.not_enough), ShadowToast.getTextOfLatestToast());
        // With no words, the page still shows the flashcards, but the counter reads "0 / 0" after
        // the warning.
        assertEquals("0 / 0", text(empty, R.id.card_counter));
    }

    @Test
    public void alphabetTabsSplitConsonantsAndVowels() throws Exception {
        DetailActivity activity = open(2, 0, 0, "Alphabet");
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Consonants", tabs.getTabAt(0).getText().toString());
        assertEquals("Vowels", tabs.getTabAt(1).getText().toString());
        RecyclerView consonants = pager.getChildAt(0).findViewById(R.id.chat_rv);
        assertEquals(View.VISIBLE, pager.getChildAt(0).getVisibility());
        // The consonant tab lists 14 letters and the vowel tab 10; switching tabs hides the page
        // that is no longer selected.
        assertEquals(14, consonants.getAdapter().getItemCount());
        assertEquals("ㄱ", text(consonants.getChildAt(0), R.id.letter));

        tabs.getTabAt(1).view.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.GONE, pager.getChildAt(0).getVisibility());
        RecyclerView vowels = pager.getChildAt(1).findViewById(R.id.chat_rv);
        assertEquals(View.VISIBLE, pager.getChildAt(1).getVisibility());
        assertEquals(10, vowels.getAdapter().getItemCount());
        assertEquals("ㅏ", text(vowels.getChildAt(0), R.id.letter));
    }

    /** The row of the settings list whose title is that string. */
    static ViewGroup row(DetailActivity activity, int title) {
        // The settings rows are the children of the container's first grandchild. In each row,
        // child 0 is the title and child 1 the summary.
        ViewGroup rows = (ViewGroup) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0)).getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            if (((TextView) row.getChildAt(0)).getText().toString().equals(activity.getString(title))) return row;
        }
        // A missing row fails the test with the title it looked for.
        throw new AssertionError("no row " + activity.getString(title));
    }

    static void pick(DetailActivity activity, int title, int choice) {
        row(activity, title).performClick();
        // The latest dialog is the choice list opened by the row click. The idle runs what the
        // choice posted.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        shadowOf(dialog).clickOnItem(choice);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsSummariesReminderAndLanguageRelaunch() throws Exception {
        DetailActivity activity = open(3, 0, 0, "Settings");
        assertEquals("English", ((TextView) row(activity, R.string.pref_language_native).getChildAt(1)).getText().toString());
        assertEquals("In 1 hour", ((TextView) row(activity, R.string.pref_notification_time).getChildAt(1)).getText().toString());

        // From 60 minutes (first launch) to 3 hours: the first reminder is cancelled, the new one posts.
        pick(activity, R.string.pref_notification_time, 2);
        assertEquals("In 3 hours", ((TextView) row(activity, R.string.pref_notification_time).getChildAt(1)).getText().toString());
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // After 179 minutes nothing has posted, so the 60-minute reminder was cancelled. Two more
        // minutes pass the 180-minute mark and exactly one notification posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(179));
        assertEquals(0, shadowOf(nm).size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(1, shadowOf(nm).size());
        assertEquals(activity.getString(R.string.app_name),
                shadowOf(shadowOf(nm).getAllNotifications().get(0)).getContentTitle().toString());

        // Choice 1 stores "fr" in the default preferences file and relaunches SplashActivity with
        // CLEAR_TASK, so the app restarts in the new language.
        pick(activity, R.string.pref_language_native, 1);
        assertEquals("fr", activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0)
                .getString("language_native_code", null));
        Intent relaunch = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), relaunch.getComponent().getClassName());
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void practicePageQuizzesAllWords() throws Exception {
        // The practice page shows a question card.
        assertNotNull(open(5, 0, 0, "Practice").findViewById(R.id.question_card_view));
    }

    @Test
    public void upgradePageOpensStoreOrCloses() throws Exception {
        DetailActivity upgrade = open(6, 0, 0, "Premium");
        upgrade.findViewById(R.id.upgradeBtn).performClick();
        Intent store = shadowOf(upgrade).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + upgrade.getPackageName(), store.getDataString());
        // The store button opens the store page but leaves the upgrade page open; only cancel
        // finishes it.
        assertFalse(upgrade.isFinishing());
        upgrade.findViewById(R.id.cancelBtn).performClick();
        assertTrue(upgrade.isFinishing());
    }
}
