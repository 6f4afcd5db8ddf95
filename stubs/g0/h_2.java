package g0;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import q3.c_2;

/**
 * Stand-in for Room's EntityDeleteOrUpdateAdapter under its shrunk name (w = createQuery,
 * g = bind), which also carries SQLiteStatementUtil.getColumnIndexOrThrow as H.
 */
public abstract class h_2 extends EntityDeleteOrUpdateAdapter<Object> {
    public abstract String w();

    public abstract void g(c_2 statement, Object entity);

    @Override
    protected final String createQuery() {
        return w();
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        g(c_2.of(statement), entity);
    }

    public static int H(SQLiteStatement statement, String columnName) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, columnName);
    }
}
