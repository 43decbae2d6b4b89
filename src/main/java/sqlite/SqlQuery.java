/*
 * SimpleSqlQuery implements this for SQL that needs nothing bound.
 */
package sqlite;

import app.database.SqliteProgramWrapper;

/**
 * A query's SQL, and the binding of its arguments onto the compiled program.
 */
public interface SqlQuery {
    String getSql();

    void bindTo(SqliteProgramWrapper program);
}
