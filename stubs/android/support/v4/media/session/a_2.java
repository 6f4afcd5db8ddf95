package android.support.v4.media.session;

/**
 * Stand-in for the shrunk helpers of sol's packed measures (Distance, Pressure, Temperature as
 * Kotlin value classes over one long): the float amount in the high 32 bits, the unit's ordinal in
 * the low 32 bits; CallbackToFutureAdapter.getFuture (v) and CursorUtil.getColumnIndexOrThrow (t) under their shrunk names.
 */
public final class a_2 {
    private a_2() {
    }

    /** Packs an amount and its unit. */
    public static long C(float amount, Enum<?> units) {
        return ((long) Float.floatToRawIntBits(amount) << 32) | (units.ordinal() & 0xFFFFFFFFL);
    }

    /** The amount of a packed measure. */
    public static float B(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    /** The unit ordinal of a packed measure. */
    public static int unitOrdinal(long packed) {
        return (int) packed;
    }

    /** A future completed through the resolver's completer (CallbackToFutureAdapter.getFuture). */
    public static concurrent.ListenableResult v(androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Object> resolver) {
        return new concurrent.ListenableResult(androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(resolver));
    }

    /** The index of a cursor's column (Room's CursorUtil.getColumnIndexOrThrow). */
    public static int t(android.database.Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
