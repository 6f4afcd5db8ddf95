package g4;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import q3.c_2;

/** Stand-in for Room's EntityInsertAdapter under its shrunk name: j = createQuery, d = bind. */
public abstract class y_2 extends EntityInsertAdapter<Object> {
    public abstract String j();

    public abstract void d(c_2 statement, Object entity);

    @Override
    protected final String createQuery() {
        return j();
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        d(c_2.of(statement), entity);
    }
}
