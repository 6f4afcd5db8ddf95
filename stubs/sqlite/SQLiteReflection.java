package sqlite;

import app.navigation.ServiceProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** Stand-in for sqlite-framework's FrameworkSQLiteDatabase reflection (internal): the hidden thread-session lookup, found once on first use. */
public final class SQLiteReflection {
    public static final Lazy<Object> threadSessionMethod = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ServiceProvider(23));

    private SQLiteReflection() {
    }
}
