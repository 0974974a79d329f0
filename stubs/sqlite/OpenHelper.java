// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.
package sqlite;

public interface OpenHelper {
}
