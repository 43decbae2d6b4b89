/*
 * Opens, configures and closes one database, handing out its writable side as a
 * SqliteProgramWrapper.
 */
package sqlite;

import app.database.SqliteProgramWrapper;

public interface DatabaseHelper {
    void close();

    SqliteProgramWrapper getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
