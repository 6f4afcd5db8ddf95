package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for lifecycle 2.8's ViewModelStore: a holds the models by key. */
public class j1_2 {
    public final Map<String, e1_2> a = new LinkedHashMap<>();
}
