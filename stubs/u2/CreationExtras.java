package u2;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for lifecycle's CreationExtras: its values by key. */
public class CreationExtras {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
