/*
 * Wraps a fixed SQL string as an SqlQuery: getSql returns the string as given, and bindTo leaves
 * the program untouched.
 */
package query;

import app.database.SqliteProgramWrapper;

import sqlite.SqlQuery;

/**
 * A query given as plain SQL, with no arguments to bind.
 */
public final class SimpleSqlQuery implements SqlQuery {
    public final String sql;

    public SimpleSqlQuery(String sql) {
        this.sql = sql;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(SqliteProgramWrapper program) {
        // Plain SQL has no arguments.
    }
}
