// Stand-in for datatransport's dropped-events reader (shrunk V0.a_2): rows (log_source, reason, count) into metrics.
package V0;

import android.database.Cursor;

import java.util.HashMap;

public final class a_2 implements X0.h_2 {
    public final X0.j_2 store;
    public final HashMap map;
    public final e1.j_2 builder;
    public final int kind;

    public a_2(X0.j_2 store, HashMap map, e1.j_2 builder, int kind) {
        this.store = store;
        this.map = map;
        this.builder = builder;
        this.kind = kind;
    }

    /**
     * Sums the count column per log source and ignores the reason column, unlike the library,
     * which keeps a separate dropped-event entry for each reason.
     */
    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            String source = cursor.getString(0);
            Long sum = (Long) map.get(source);
            map.put(source, (sum == null ? 0L : sum) + cursor.getLong(2));
        }
        return new T0.a_2(map);
    }
}
