package y0;

import androidx.collection.ArrayMap;

/** Stand-in for androidx.collection's ArrayMap under its shrunk name: hands on to the served one. */
public class e_2 extends ArrayMap<Object, Object> {
    public e_2(int capacity) {
        super(capacity);
    }
}
