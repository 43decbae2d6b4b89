/*
 * Recovers from a database that SQLite reports as corrupt by deleting its files. The matching
 * wrapper is found through FrameworkSqliteOpenHelper.getWrapper. A closed database only loses its
 * main file. An open one first has its attached list read, is then closed, and then every listed
 * file is deleted.
 */
package app.database;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.util.List;

import dbcallback.DatabaseCallback;

public final class CorruptionHandler implements DatabaseErrorHandler {
    public final DatabaseCallback callback;
    public final SqliteProgramWrapper[] wrappers;

    public CorruptionHandler(DatabaseCallback callback, SqliteProgramWrapper[] wrappers) {
        this.callback = callback;
        this.wrappers = wrappers;
    }

    @Override
    public final void onCorruption(SQLiteDatabase sQLiteDatabase) {
        SqliteProgramWrapper wrapper = FrameworkSqliteOpenHelper.getWrapper(this.wrappers, sQLiteDatabase);
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + ((SQLiteDatabase) wrapper.closable).getPath());
        SQLiteDatabase db = (SQLiteDatabase) wrapper.closable;
        // A closed database cannot be asked for its attached list, so only its own path is
        // deleted.
        if (!db.isOpen()) {
            DatabaseCallback.deleteDatabaseFile(db.getPath());
            return;
        }
        List<Pair<String, String>> attachedDbs = null;
        try {
            try {
                // The attached list also contains the main database, so deleting every entry
                // removes the main file too.
                attachedDbs = db.getAttachedDbs();
            } catch (SQLiteException e) {
                // Falls back to deleting only the main database file below.
            }
            wrapper.close();
        } finally {
            if (attachedDbs != null) {
                for (Pair pair : attachedDbs) {
                    DatabaseCallback.deleteDatabaseFile((String) pair.second);
                }
            } else {
                DatabaseCallback.deleteDatabaseFile(db.getPath());
            }
        }
    }
}
