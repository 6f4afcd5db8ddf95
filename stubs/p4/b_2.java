package p4;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Stand-in for the SystemIdInfo insertion adapter of WorkManager's DAO (kind 2), on Room's EntityInsertionAdapter; i = insert. */
public final class b_2 extends EntityInsertionAdapter<SystemIdInfo> {
    public b_2(RoomDatabase database, int kind) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, SystemIdInfo info) {
        statement.bindString(1, info.workSpecId);
        statement.bindLong(2, info.generation);
        statement.bindLong(3, info.systemId);
    }

    public void i(SystemIdInfo info) {
        insert(info);
    }
}
