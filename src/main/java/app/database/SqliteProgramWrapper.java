/*
 * Wraps either a SQLiteDatabase or a SQLiteProgram behind one Closeable, with target recording
 * which one it is. Transaction, execSQL and query methods cast closable to SQLiteDatabase. Bind
 * methods cast it to SQLiteProgram. Calling a method from the wrong group throws
 * ClassCastException.
 */
package app.database;

import query.SimpleSqlQuery;

import android.database.Cursor;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;

import java.io.Closeable;

import sqlite.SqlQuery;

public class SqliteProgramWrapper implements Closeable {
    /**
     * Passed as the selection arguments of every raw query. Parameters are bound by the SqlQuery
     * through QueryCallbackCursorFactory instead.
     */
    public static final String[] EMPTY_ARGS = new String[0];
    /**
     * 0 means closable is a SQLiteDatabase. Any other value means it is a SQLiteProgram.
     */
    public final int target;
    public final SQLiteClosable closable;

    public SqliteProgramWrapper(SQLiteClosable sqLiteClosable, int i) {
        this.target = i;
        this.closable = sqLiteClosable;
    }

    public void beginTransaction2() {
        ((SQLiteDatabase) this.closable).beginTransaction();
    }

    /**
     * Takes the bytes first and the index second, unlike the other bind methods, which take the
     * index first.
     */
    public void bindBlob2(byte[] bArr, int i) {
        ((SQLiteProgram) this.closable).bindBlob(i, bArr);
    }

    public void bindLong2(int i, long j) {
        ((SQLiteProgram) this.closable).bindLong(i, j);
    }

    @Override
    public final void close() {
        switch (this.target) {
            case 0:
                ((SQLiteDatabase) this.closable).close();
                return;
            default:
                ((SQLiteProgram) this.closable).close();
                return;
        }
    }

    public void bindNull2(int i) {
        ((SQLiteProgram) this.closable).bindNull(i);
    }

    public void bindString2(int i, String string) {
        ((SQLiteProgram) this.closable).bindString(i, string);
    }

    public void endTransaction2() {
        ((SQLiteDatabase) this.closable).endTransaction();
    }

    public void execSQL2(String s) {
        ((SQLiteDatabase) this.closable).execSQL(s);
    }

    public Cursor rawQuery(String s) {
        // The plain SQL string is wrapped in a SimpleSqlQuery so it goes through the same cursor
        // factory path.
        return rawQueryWithFactory2(new SimpleSqlQuery(s));
    }

    public Cursor rawQueryWithFactory2(SqlQuery query) {
        return ((SQLiteDatabase) this.closable).rawQueryWithFactory(new QueryCallbackCursorFactory(query), query.getSql(), EMPTY_ARGS, null);
    }

    public void setTransactionSuccessful2() {
        ((SQLiteDatabase) this.closable).setTransactionSuccessful();
    }
}
