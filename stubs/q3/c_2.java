package q3;

import androidx.sqlite.SQLiteStatement;

/**
 * Stand-in for androidx.sqlite.SQLiteStatement under its shrunk name and member names: c binds a
 * double, e a null, g a long, m a text (value first where the shrunk code has it), d0 steps and o
 * reads a text.
 */
public interface c_2 extends SQLiteStatement {
    default void c(double value, int index) {
        bindDouble(index, value);
    }

    default void e(int index) {
        bindNull(index);
    }

    default void g(int index, long value) {
        bindLong(index, value);
    }

    default void m(String value, int index) {
        bindText(index, value);
    }

    default boolean d0() {
        return step();
    }

    default String o(int index) {
        return getText(index);
    }

    /** The statement itself when it already is one, else one handing each call on to it. */
    static c_2 of(SQLiteStatement s) {
        if (s instanceof c_2) {
            return (c_2) s;
        }
        return new c_2() {
            public void bindBlob(int i, byte[] v) { s.bindBlob(i, v); }
            public void bindDouble(int i, double v) { s.bindDouble(i, v); }
            public void bindLong(int i, long v) { s.bindLong(i, v); }
            public void bindText(int i, String v) { s.bindText(i, v); }
            public void bindNull(int i) { s.bindNull(i); }
            public byte[] getBlob(int i) { return s.getBlob(i); }
            public double getDouble(int i) { return s.getDouble(i); }
            public long getLong(int i) { return s.getLong(i); }
            public String getText(int i) { return s.getText(i); }
            public boolean isNull(int i) { return s.isNull(i); }
            public int getColumnCount() { return s.getColumnCount(); }
            public String getColumnName(int i) { return s.getColumnName(i); }
            public int getColumnType(int i) { return s.getColumnType(i); }
            public boolean step() { return s.step(); }
            public void reset() { s.reset(); }
            public void clearBindings() { s.clearBindings(); }
            public void close() { s.close(); }
        };
    }
}
