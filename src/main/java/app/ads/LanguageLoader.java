/*
 * Background task that opens the content database, runs one query chosen by mode, and always posts
 * the result to the main thread as a kind 0 CallbackTask. mode defaults to 1, and languageId is
 * passed to the queries for modes 2, 3, 6 and 9. A context that implements LanguageListCallback
 * becomes the receiver.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.mlkit_vision_digital_ink.Sd;
import com.google.android.gms.internal.mlkit_vision_digital_ink.ContentDatabase;
import com.landelor.leanlanguagenew.R;

import java.util.ArrayList;

public final class LanguageLoader implements Runnable {

    public final Context context;
    public LanguageListCallback callback;
    public int languageId, mode = 1;
    public final Handler mainHandler;

    public LanguageLoader(Context context) {
        this.context = context;
        if (context instanceof LanguageListCallback) {
            callback = (LanguageListCallback) context;
        }
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void run() {
        ContentDatabase database = new ContentDatabase(this.context);
        ArrayList entries = new ArrayList<>();
        String localizedName = null;

        try {
            database.createIfMissing();
            database.open();

            // A mode not listed here leaves entries as the empty list, and only mode 2 sets
            // localizedName, using the language_native preference.
            switch (this.mode) {
                case 1 -> entries = database.getTopics();
                case 9 -> entries = database.getStats(this.languageId);
                case 2 -> {
                    Sd prefs = Sd.m(this.context);
                    String userLang = prefs.r("language_native");
                    localizedName = database.getTopicName(this.languageId, userLang);
                    entries = database.getWords(this.languageId);
                }
                case 3, 6 -> entries = database.getWords(this.languageId);
                case 4 -> entries = database.getAllWords();
                case 5 -> entries = database.getAlphabet(this.context.getString(R.string.language_need_learn));
                case 10 -> entries = database.getAllStats();
            }
        } catch (Exception e) {
            // Query errors are printed, not rethrown, so the callback still fires, with the empty
            // list if no query result was assigned.
            e.printStackTrace();
        } finally {
            // Closing is attempted even after a failed open, and an error from close is swallowed
            // as well.
            try {
                database.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        this.mainHandler.post(new CallbackTask(this, entries, localizedName, 0));
    }
}
