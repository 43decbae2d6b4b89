/*
 * Describes a database for FrameworkSqliteOpenHelper, which opens it at version and calls onCreate
 * or onUpgrade with a wrapper; deleteDatabaseFile removes a database's files.
 */
package dbcallback;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;

import app.database.SqliteProgramWrapper;

/**
 * What a database is to be: its version, and how it is created and upgraded.
 */
public abstract class DatabaseCallback {
    public final int version;

    public DatabaseCallback(int version) {
        this.version = version;
    }

    public abstract void onCreate(SqliteProgramWrapper db);

    public abstract void onUpgrade(SqliteProgramWrapper db, int oldVersion, int newVersion);

    /**
     * Deletes a database's files; an in-memory database has none.
     */
    public static void deleteDatabaseFile(String path) {
        // The path must not be null; ":memory:" in any letter case and blank paths return without
        // deleting or logging.
        if (path.equalsIgnoreCase(":memory:") || path.trim().isEmpty()) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: " + path);
        try {
            // deleteDatabase also removes the journal, write-ahead log and shared-memory files
            // that belong to the database; exceptions are logged below, not passed to the caller.
            SQLiteDatabase.deleteDatabase(new File(path));
        } catch (Exception e) {
            Log.w("SupportSQLite", "delete failed: ", e);
        }
    }
}
