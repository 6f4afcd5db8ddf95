package app.photomap.ui;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;

/**
 * Stand-in for Room's EntityUpsertAdapter under its shrunk name: tries the insert and, on a key
 * clash, runs the update. The two trailing constructor values are left over from class merging
 * and are not used.
 */
public final class l_2 {
    public final EntityUpsertAdapter<Object> adapter;

    @SuppressWarnings("unchecked")
    public l_2(EntityInsertAdapter<?> insert, EntityDeleteOrUpdateAdapter<?> update, int unusedId, boolean unusedFlag) {
        this.adapter = new EntityUpsertAdapter<>((EntityInsertAdapter<Object>) insert, (EntityDeleteOrUpdateAdapter<Object>) update);
    }
}
