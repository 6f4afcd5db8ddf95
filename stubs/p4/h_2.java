package p4;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Stand-in for the two delete statements of WorkManager's SystemIdInfo DAO (kind 0: by id and generation, 1: by id). */
public final class h_2 extends SharedSQLiteStatement {
    private final int kind;

    public h_2(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return kind == 0 ? "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?"
                : "DELETE FROM SystemIdInfo where work_spec_id=?";
    }
}
