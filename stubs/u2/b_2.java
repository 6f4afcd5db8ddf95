package u2;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for lifecycle's CreationExtras: a holds the values by key. */
public class b_2 {
    public final Map<Object, Object> a = new LinkedHashMap<>();
}
