/*
 * Builds an SQLite database on first use from an SQL asset that holds one statement per line,
 * reads topics, words, alphabet letters and practice stats from it into DTOs, and writes a
 * session's stars back. createIfMissing must run before open, because open does not create the
 * file. open must run before any query, because every query goes through db. Query results are
 * mapped through two shared helpers: detail, which fills a DetailDTO and stamps it with the
 * learning-language string, and stats, which maps rows of the stats table to StaDTO objects.
 * saveStats also sets a preference flag through Sd after each write.
 */
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.ads.NotificationScheduler;

import com.landelor.leanlanguagenew.R;
import com.landelor.leanlanguagenew.dto.DetailDTO;
import com.landelor.leanlanguagenew.dto.HangulDTO;
import com.landelor.leanlanguagenew.dto.StaDTO;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The content database (topics, words, alphabet, practice stats), built on first use from
 * assets/content.sql. Its other role: a handwriting recognition task, with result, the
 * cancelled flag and the done flag (AtomicBooleans; DelegateHandler.f).
 */
public final class ContentDatabase {
    public static final String NAME = "content.db";
    public static final String SQL = "content.sql";
    /**
     * LOCK is static, so builds started from different instances in one process run one at a time,
     * and the exists check inside the lock leaves the work to the first caller.
     */
    static final Object LOCK = new Object();
    /**
     * The only practice types saveStats accepts; each one is also a column name of the stats
     * table.
     */
    static final List MODES = Arrays.asList("listening", "speaking", "reading", "writing");

    public Object result;
    public Object cancelled;
    public Object done;
    public final Context context;
    /**
     * Set by open and used by every query; it stays null until open runs.
     */
    public SQLiteDatabase db;

    public ContentDatabase(Context context) {
        this.context = context;
    }

    /** Creates the database from the SQL asset when it does not exist yet. */
    public final void createIfMissing() throws IOException {
        synchronized (LOCK) {
            File file = context.getDatabasePath(NAME);
            if (file.exists()) return;
            file.getParentFile().mkdirs();
            // The database is built under a temporary name and renamed only when complete, so a
            // failed build never leaves a partial database at the real path, and the next call
            // tries again.
            File tmp = new File(file.getPath() + ".tmp");
            // Removes a leftover from an earlier failed build, so the new one starts from an empty
            // file.
            tmp.delete();
            SQLiteDatabase created = SQLiteDatabase.openOrCreateDatabase(tmp, null);
            try (BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open(SQL), StandardCharsets.UTF_8))) {
                created.beginTransaction();
                String line;
                // Each line runs as one statement, so the asset must keep every statement on a
                // single line; blank lines and lines starting with "--" are skipped.
                while ((line = in.readLine()) != null) {
                    line = line.trim();
                    if (!line.isEmpty() && !line.startsWith("--")) created.execSQL(line);
                }
                // Reached only when every line ran; if execSQL throws, endTransaction below rolls
                // everything back, the exception propagates and the rename is skipped.
                created.setTransactionSuccessful();
            } finally {
                if (created.inTransaction()) created.endTransaction();
                created.close();
            }
            if (!tmp.renameTo(file)) throw new IOException("Cannot create " + file);
        }
    }

    public final void open() {
        // Opens without the create flag, so the file must already exist; calling createIfMissing
        // first ensures that.
        db = SQLiteDatabase.openDatabase(context.getDatabasePath(NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    public final void close() {
        // Does nothing when the database was never opened or is already closed.
        if (db != null && db.isOpen()) db.close();
    }

    /** Topics with their word count and practice stars. */
    public final ArrayList getTopics() {
        ArrayList list = new ArrayList();
        // The subquery counts each topic's words. The left join keeps topics that have no stats
        // row, and IFNULL turns their missing star sum into 0. Example: stars 3, 2, 0 and 5 give
        // point 10.
        try (Cursor c = db.rawQuery("SELECT c.id, c.english, c.text, c.pinyin, (SELECT COUNT(*) FROM word w WHERE w.cate_id = c.id),"
                + " IFNULL(s.listening + s.speaking + s.reading + s.writing, 0) FROM category c LEFT JOIN stats s ON s.cate_id = c.id ORDER BY c.id", null)) {
            while (c.moveToNext()) {
                // Topic rows pass cateId 0 and no audio.
                DetailDTO d = detail(c.getInt(0), 0, c.getString(1), c.getString(2), c.getString(3), null);
                d.count = c.getInt(4);
                d.point = c.getInt(5);
                list.add(d);
            }
        }
        return list;
    }

    /** All words. */
    public final ArrayList getAllWords() {
        return getWords(-1);
    }

    /** The words of a topic; a negative id gives all words. */
    public final ArrayList getWords(int cateId) {
        String sql = "SELECT id, cate_id, english, text, pinyin, audio FROM word";
        String[] args = null;
        // Only a negative id leaves the filter out; 0 is a real filter and gives cate_id = 0.
        if (cateId >= 0) {
            sql += " WHERE cate_id = ?";
            args = new String[]{String.valueOf(cateId)};
        }
        ArrayList list = new ArrayList();
        try (Cursor c = db.rawQuery(sql + " ORDER BY id", args)) {
            while (c.moveToNext()) {
                list.add(detail(c.getInt(0), c.getInt(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5)));
            }
        }
        return list;
    }

    /** The alphabet of a language, consonants first. */
    public final ArrayList getAlphabet(String language) {
        ArrayList list = new ArrayList();
        // Ordering by type puts type 0 rows (consonants) first, and orders by id within each type.
        try (Cursor c = db.rawQuery("SELECT id, letter, roman, audio, type FROM alphabet WHERE language = ? ORDER BY type, id", new String[]{String.valueOf(language)})) {
            while (c.moveToNext()) {
                HangulDTO h = new HangulDTO();
                h.id = c.getInt(0);
                h.letter = c.getString(1);
                h.roman = c.getString(2);
                h.audio = c.getString(3);
                h.type = c.getInt(4);
                list.add(h);
            }
        }
        return list;
    }

    /** The stats of one topic: a list of one StaDTO (zeros when none is stored). */
    public final ArrayList getStats(int cateId) {
        ArrayList list = stats(" WHERE cate_id = ?", new String[]{String.valueOf(cateId)});
        // The placeholder has cateId set and Java's default zeros in every other field; it is not
        // written to the table.
        if (list.isEmpty()) {
            StaDTO s = new StaDTO();
            s.cateId = cateId;
            list.add(s);
        }
        return list;
    }

    /** The stats of every topic. */
    public final ArrayList getAllStats() {
        return stats(" ORDER BY cate_id", null);
    }

    /** A topic's name in the given language (english when the language has none). */
    public final String getTopicName(int cateId, String language) {
        try (Cursor c = db.rawQuery("SELECT english, text, pinyin FROM category WHERE id = ?", new String[]{String.valueOf(cateId)})) {
            // Returns null when no topic has this id.
            if (!c.moveToFirst()) return null;
            return NotificationScheduler.getTextByLanguage(language, c.getString(0), detail(cateId, 0, c.getString(0), c.getString(1), c.getString(2), null));
        }
    }

    /**
     * Stores a finished session: point becomes the stars of the practice type; mistake is stored
     * unless it is -1. The home grid reloads on its next resume.
     */
    public final void saveStats(int point, int cateId, int mistake, String type) {
        // type is used as a column name, so only the four values in MODES are accepted; anything
        // else throws before any write.
        if (!MODES.contains(type)) throw new IllegalArgumentException("Unknown practice type: " + type);
        // Adds a row for the topic so the update below has a row to change; OR IGNORE skips the
        // insert when it hits a constraint conflict.
        db.execSQL("INSERT OR IGNORE INTO stats (cate_id) VALUES (?)", new Object[]{cateId});
        ContentValues values = new ContentValues();
        values.put(type, point);
        // -1 leaves the stored mistake count as it is.
        if (mistake != -1) values.put("mistake", mistake);
        db.update("stats", values, "cate_id = ?", new String[]{String.valueOf(cateId)});
        // Sets and commits a preference flag to true after each save.
        Sd.m(context).z("com.landelor.learndutch:update_main", true);
    }

    final ArrayList stats(String where, String[] args) {
        ArrayList list = new ArrayList();
        // where is appended to the SQL text as it is, so callers pass a clause that starts with a
        // space and give its values through args.
        try (Cursor c = db.rawQuery("SELECT cate_id, listening, speaking, reading, writing, mistake FROM stats" + where, args)) {
            while (c.moveToNext()) {
                StaDTO s = new StaDTO();
                s.cateId = c.getInt(0);
                s.listening = c.getInt(1);
                s.speaking = c.getInt(2);
                s.reading = c.getInt(3);
                s.writing = c.getInt(4);
                s.mistake = c.getInt(5);
                list.add(s);
            }
        }
        return list;
    }

    final DetailDTO detail(int id, int cateId, String english, String text, String pinyin, String audio) {
        DetailDTO d = new DetailDTO();
        d.id = id;
        d.cateId = cateId;
        d.english = english;
        // Every DTO gets the learning-language name from the string resource, whatever row it came
        // from.
        d.language = context.getString(R.string.language_need_learn);
        d.text = text;
        d.pinyin = pinyin;
        d.audio = audio;
        return d;
    }
}
