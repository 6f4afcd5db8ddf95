/*
 * Reads and writes the field_guide_pages table. Pages are kept in the table as
 * FieldGuidePageEntity, with the images and tags flattened to comma-separated text. toPage and
 * toEntity convert between that row form and FieldGuidePage. getAll and upsert block their calling
 * thread, so callers run them on the single background executor.
 */
package com.kylecorry.trail_sense.tools.field_guide.infrastructure;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import app.database.DaoDeleteOrUpdateAdapter;
import app.photomap.ui.l_2;
import database.EntityInsertBinder;

import app.fieldguide.FieldGuidePage;
import com.kylecorry.trail_sense.tools.field_guide.domain.FieldGuidePageTag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The field_guide_pages table: all pages, and a page saved through the insert or update adapter. */
public final class FieldGuideDao {
    /** The thread the field guide screens read and write the database on (Room refuses the main thread). */
    public static final ExecutorService background = Executors.newSingleThreadExecutor();

    /**
     * The same database is used for reads in getAll and for writes in upsert.
     */
    public final RoomDatabase database;
    // Type 1 inserts into field_guide_pages, type 2 updates it.
    public final l_2 pages;

    public FieldGuideDao(RoomDatabase database) {
        this.database = database;
        // The adapter built here is the one upsert goes through.
        this.pages = new l_2(new EntityInsertBinder(1), new DaoDeleteOrUpdateAdapter(2), 10, false);
    }

    public List<FieldGuidePageEntity> getAll() {
        // The read runs on a read-only connection, outside a transaction.
        return DBUtil.performBlocking(database, true, false, connection -> {
            List<FieldGuidePageEntity> all = new ArrayList<>();
            // The column order in the SELECT fixes the indexes 0 to 5 used below.
            // try-with-resources closes the statement even when a read throws.
            try (SQLiteStatement s = connection.prepare("SELECT `name`, `images`, `tags`, `notes`, `import_id`, `_id` FROM `field_guide_pages` ORDER BY `name`")) {
                while (s.step()) {
                    FieldGuidePageEntity entity = new FieldGuidePageEntity();
                    entity.name = s.getText(0);
                    entity.images = s.getText(1);
                    entity.tags = s.getText(2);
                    // notes and import_id may be NULL and are checked before reading; name, images
                    // and tags are read as text directly.
                    entity.notes = s.isNull(3) ? null : s.getText(3);
                    entity.importId = s.isNull(4) ? null : s.getLong(4);
                    entity.id = s.getLong(5);
                    all.add(entity);
                }
            }
            return all;
        });
    }

    /**
     * Builds a page by splitting the stored text. For example, tags "Plant,Fungus" becomes the
     * list [Plant, Fungus].
     */
    public static FieldGuidePage toPage(FieldGuidePageEntity entity) {
        List<FieldGuidePageTag> tags = new ArrayList<>();
        for (String tag : split(entity.tags)) {
            // valueOf throws IllegalArgumentException for any stored name that is not a
            // FieldGuidePageTag constant.
            tags.add(FieldGuidePageTag.valueOf(tag));
        }
        return new FieldGuidePage(entity.id, entity.name, split(entity.images), tags, entity.notes, entity.importId);
    }

    /** Images and tags are stored as comma-separated text, tags by name. */
    public static FieldGuidePageEntity toEntity(FieldGuidePage page) {
        FieldGuidePageEntity entity = new FieldGuidePageEntity();
        entity.id = page.id;
        entity.name = page.name;
        // For example, the images ["a.jpg", "b.jpg"] are stored as "a.jpg,b.jpg", and an empty
        // list is stored as "".
        entity.images = String.join(",", page.images);
        List<String> tags = new ArrayList<>();
        for (FieldGuidePageTag tag : page.tags) {
            // Tags are stored by their constant names, which toPage reads back with valueOf.
            tags.add(tag.name());
        }
        entity.tags = String.join(",", tags);
        entity.notes = page.notes;
        entity.importId = page.importId;
        return entity;
    }

    private static List<String> split(String text) {
        // Empty text gives an empty list; a plain split of "" would give one empty element
        // instead. String.split also drops trailing empties, so "Plant," gives [Plant].
        return text.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(text.split(",")));
    }

    /** Inserts the page, or updates the row with its id when that id is taken. */
    public void upsert(FieldGuidePageEntity entity) {
        // The write runs on a writable connection inside a transaction.
        DBUtil.performBlocking(database, false, true, connection -> {
            pages.adapter.upsert(connection, entity);
            return null;
        });
    }
}
