/*
 * Lets a SqlQuery bind its arguments each time SQLite builds a cursor. The compiled query is
 * wrapped as a program with target 1 and handed to bindTo. A standard SQLiteCursor over that same
 * query is then returned.
 */
package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import sqlite.SqlQuery;

public final class QueryCallbackCursorFactory implements SQLiteDatabase.CursorFactory {
    public final SqlQuery callback;

    public QueryCallbackCursorFactory(SqlQuery callback) {
        this.callback = callback;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        SqliteProgramWrapper wrapper = new SqliteProgramWrapper(query, 1);
        // Binding comes before the cursor is created, so the values are set on the query the
        // cursor will run.
        this.callback.bindTo(wrapper);
        return new SQLiteCursor(masterQuery, editTable, query);
    }
}
