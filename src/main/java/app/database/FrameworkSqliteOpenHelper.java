/*
 * Adapts SQLiteOpenHelper to a DatabaseCallback: the framework's create and upgrade hooks reach
 * the callback with a SqliteProgramWrapper around the same database. The wrapper lives in slot 0
 * of an array shared with the CorruptionHandler, so both use one current wrapper. getWrapper
 * replaces that wrapper whenever the database object changes, and close empties the slot.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dbcallback.DatabaseCallback;

/**
 * The framework's open helper for one database; wrappers holds the one wrapper of that database.
 */
public final class FrameworkSqliteOpenHelper extends SQLiteOpenHelper {
    public final SqliteProgramWrapper[] wrappers;
    public final DatabaseCallback callback;

    public FrameworkSqliteOpenHelper(Context context, String name, SqliteProgramWrapper[] wrappers, DatabaseCallback callback) {
        super(context, name, null, callback.version, new CorruptionHandler(callback, wrappers));
        this.wrappers = wrappers;
        this.callback = callback;
    }

    /**
     * The wrapper of db, made anew when the one held wraps another database.
     */
    public static SqliteProgramWrapper getWrapper(SqliteProgramWrapper[] wrappers, SQLiteDatabase db) {
        // Compared by identity: a reopen hands over a new database object, so a wrapper around the
        // old object is never reused.
        if (wrappers[0] == null || wrappers[0].closable != db) {
            wrappers[0] = new SqliteProgramWrapper(db, 0);
        }
        return wrappers[0];
    }

    public SqliteProgramWrapper getWritableWrapper() {
        return getWrapper(wrappers, getWritableDatabase());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(getWrapper(wrappers, db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(getWrapper(wrappers, db), oldVersion, newVersion);
    }

    @Override
    public synchronized void close() {
        super.close();
        // Cleared after the framework closes the database, so the next getWritableWrapper builds a
        // wrapper for the reopened one.
        wrappers[0] = null;
    }
}
