package y0;

import androidx.collection.LongSparseArray;

/** Stand-in for androidx.collection's LongSparseArray under its shrunk name: hands on to the served one. */
public class g_2 extends LongSparseArray<Object> {
    public g_2() {
        super();
    }
}
