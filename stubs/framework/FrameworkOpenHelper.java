// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper: keeps its configuration.
package framework;

import android.content.Context;

/**
 * Keeps its arguments only, while androidx's helper opens the database.
 */
public final class FrameworkOpenHelper implements sqlite.OpenHelper {
    public final Context context;
    public final String name;
    public final Object callback;
    public final boolean useNoBackupDirectory;

    public FrameworkOpenHelper(Context context, String name, Object callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }
}
