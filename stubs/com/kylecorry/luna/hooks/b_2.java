package com.kylecorry.luna.hooks;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for luna's hook-backed state: values stored per delegated property. */
public final class b_2 {
    private final Map<hp.h_2, Object> values = new HashMap<>();

    public void b(hp.h_2 property, Object value) {
        values.put(property, value);
    }

    public Object a(hp.h_2 property) {
        return values.get(property);
    }
}
