package schema;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import q3.a_2;
import sqlite.DatabaseConnection;

/**
 * Stand-in for Room's RoomOpenDelegate under its shrunk name, with its own connection and result
 * types; {@link #toRoom()} gives the RoomOpenDelegate that hands Room's calls on to it.
 */
public abstract class SchemaDelegate {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    protected SchemaDelegate(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void createAllTables(DatabaseConnection connection);

    public abstract void dropAllTables(DatabaseConnection connection);

    public abstract void onCreate(DatabaseConnection connection);

    public abstract void onOpen(DatabaseConnection connection);

    public abstract void onPreMigrate(DatabaseConnection connection);

    public abstract void onPostMigrate(DatabaseConnection connection);

    public abstract validation.ValidationResult validateSchema(DatabaseConnection connection);

    public final RoomOpenDelegate toRoom() {
        return new RoomOpenDelegate(version, identityHash, legacyIdentityHash) {
            public void createAllTables(SQLiteConnection c) { SchemaDelegate.this.createAllTables(a_2.of(c)); }
            public void dropAllTables(SQLiteConnection c) { SchemaDelegate.this.dropAllTables(a_2.of(c)); }
            public void onCreate(SQLiteConnection c) { SchemaDelegate.this.onCreate(a_2.of(c)); }
            public void onOpen(SQLiteConnection c) { SchemaDelegate.this.onOpen(a_2.of(c)); }
            public void onPreMigrate(SQLiteConnection c) { SchemaDelegate.this.onPreMigrate(a_2.of(c)); }
            public void onPostMigrate(SQLiteConnection c) { SchemaDelegate.this.onPostMigrate(a_2.of(c)); }

            public ValidationResult onValidateSchema(SQLiteConnection c) {
                validation.ValidationResult result = validateSchema(a_2.of(c));
                return new ValidationResult(result.isValid, result.expectedFoundMsg);
            }
        };
    }
}
