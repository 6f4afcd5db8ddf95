package roomquery;

/**
 * Stand-in for Room's RoomSQLiteQuery, whose binding types are private there: SQL plus arguments
 * kept by 1-based index, each with its type (1 long, 2 double, 3 string, 4 blob, 5 null).
 */
public final class BoundQuery {
    public final String sql;
    public final int[] bindingTypes;
    public final long[] longBindings;
    public final double[] doubleBindings;
    public final String[] stringBindings;
    public final byte[][] blobBindings;

    public BoundQuery(String sql, int argCount) {
        this.sql = sql;
        int slots = argCount + 1;
        bindingTypes = new int[slots];
        longBindings = new long[slots];
        doubleBindings = new double[slots];
        stringBindings = new String[slots];
        blobBindings = new byte[slots][];
    }

    public void bindLong(int index, long value) {
        // Type codes here run from long 1 to null 5, whereas Room's RoomSQLiteQuery numbers null
        // 1, long 2, double 3, string 4 and blob 5.
        bindingTypes[index] = 1;
        longBindings[index] = value;
    }

    public void bindDouble(int index, double value) {
        bindingTypes[index] = 2;
        doubleBindings[index] = value;
    }

    public void bindString(int index, String value) {
        bindingTypes[index] = 3;
        stringBindings[index] = value;
    }

    public void bindBlob(int index, byte[] value) {
        bindingTypes[index] = 4;
        blobBindings[index] = value;
    }

    public void bindNull(int index) {
        bindingTypes[index] = 5;
    }
}
