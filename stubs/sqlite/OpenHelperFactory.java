// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Factory.
package sqlite;

import config.OpenHelperConfig;

public interface OpenHelperFactory {
    OpenHelper createConfiguration(OpenHelperConfig configuration);
}
