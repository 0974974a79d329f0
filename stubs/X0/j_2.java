// Stand-in for datatransport's SQLiteEventStore (shrunk X0.j_2).
package X0;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public final class j_2 implements c_2, d_2 {
    public final SQLiteDatabase database;
    public final clock.Clock h;
    public final a_2 j;

    public j_2(SQLiteDatabase database, clock.Clock clock, a_2 config) {
        this.database = database;
        this.h = clock;
        this.j = config;
    }

    public SQLiteDatabase f() {
        return database;
    }

    // Applies fn to the cursor, then closes it.
    public static Object J(Cursor cursor, h_2 fn) {
        try {
            return fn.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    // Adds count to the dropped-event total of (logSource, reason).
    public void G(long count, T0.c_2 reason, String logSource) {
        Object[] key = {logSource, reason.code};
        database.execSQL("INSERT OR IGNORE INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, 0)", key);
        database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                new Object[]{count, logSource, reason.code});
    }

    // Transport contexts with pending events; this store keeps none.
    public Iterable E(U2.a_2 query) {
        return new ArrayList();
    }
}
