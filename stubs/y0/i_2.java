package y0;

import androidx.collection.SimpleArrayMap;

/** Stand-in for androidx.collection's SimpleArrayMap under its shrunk name: hands on to the served one. */
public class i_2<K, V> extends SimpleArrayMap<K, V> {
    public i_2(int capacity) {
        super(capacity);
    }
}
