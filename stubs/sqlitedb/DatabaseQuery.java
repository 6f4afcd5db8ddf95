package sqlitedb;

/** Stand-in for androidx.sqlite's SupportSQLiteQuery under shrunk names: its SQL and the binding of its arguments. */
public interface DatabaseQuery {
    String getName();

    void bindArguments(QueryProgram program);
}
