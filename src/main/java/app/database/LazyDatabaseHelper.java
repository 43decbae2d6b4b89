/*
 * Delays creating the FrameworkSqliteOpenHelper until it is first needed, then reuses that single
 * instance. All access to helper and the write-ahead logging flag happens under lock. A flag set
 * before creation is applied when the helper is built; a flag set later goes straight to the
 * existing helper.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

import dbcallback.DatabaseCallback;
import sqlite.DatabaseHelper;

public final class LazyDatabaseHelper implements DatabaseHelper {
    public final Context context;
    public final DatabaseCallback callback;
    /**
     * Guards both helper and writeAheadLogging.
     */
    public final Object lock;
    public final boolean noBackup;
    public final String name;
    /**
     * Null until the first getOrCreateHelper call.
     */
    public FrameworkSqliteOpenHelper helper;
    public boolean writeAheadLogging;

    public LazyDatabaseHelper(Context context, String name, DatabaseCallback callback, boolean noBackup) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.noBackup = noBackup;
        this.lock = new Object();
    }

    public final FrameworkSqliteOpenHelper getOrCreateHelper() {
        FrameworkSqliteOpenHelper result;
        synchronized (this.lock) {
            if (this.helper == null) {
                // One-element array handed to the new helper, which fills or reads its slot
                // itself.
                SqliteProgramWrapper[] wrappers = new SqliteProgramWrapper[1];
                // Only a named database with noBackup set lives in the no-backup files directory,
                // passed by absolute path. A null name, or noBackup set to false, passes the name
                // unchanged.
                if (this.name != null && this.noBackup) {
                    File file = new File(this.context.getNoBackupFilesDir(), this.name);
                    this.helper = new FrameworkSqliteOpenHelper(this.context, file.getAbsolutePath(), wrappers, this.callback);
                } else {
                    this.helper = new FrameworkSqliteOpenHelper(this.context, this.name, wrappers, this.callback);
                }
                // Applies a flag that setWriteAheadLoggingEnabled may have saved before the helper
                // existed.
                this.helper.setWriteAheadLoggingEnabled(this.writeAheadLogging);
            }
            result = this.helper;
        }
        return result;
    }

    @Override
    public final void close() {
        // If no helper exists yet, close first creates one and then closes it.
        getOrCreateHelper().close();
    }

    @Override
    public final SqliteProgramWrapper getWritableDatabase() {
        return getOrCreateHelper().getWritableWrapper();
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean z) {
        synchronized (this.lock) {
            SQLiteOpenHelper openHelper = this.helper;
            if (openHelper != null) {
                openHelper.setWriteAheadLoggingEnabled(z);
            }
            // The value is stored even when a helper exists, so a later rebuild would use it.
            this.writeAheadLogging = z;
        }
    }
}
