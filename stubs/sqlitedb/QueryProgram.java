package sqlitedb;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * Stand-in for androidx.sqlite's SupportSQLiteProgram under its shrunk form, where bindDouble and
 * bindString take the value first. of hands each binding on to a served program.
 */
public interface QueryProgram {
    /**
     * Unlike SupportSQLiteProgram, this interface has no clearBindings or close.
     */
    void bindLong(int index, long value);

    void bindDouble(double value, int index);

    void bindString(String value, int index);

    void bindBlob(int index, byte[] value);

    void bindNull(int index);

    static QueryProgram of(SupportSQLiteProgram program) {
        return new QueryProgram() {
            public void bindLong(int index, long value) { program.bindLong(index, value); }
            public void bindDouble(double value, int index) { program.bindDouble(index, value); }
            public void bindString(String value, int index) { program.bindString(index, value); }
            public void bindBlob(int index, byte[] value) { program.bindBlob(index, value); }
            public void bindNull(int index) { program.bindNull(index); }
        };
    }
}
