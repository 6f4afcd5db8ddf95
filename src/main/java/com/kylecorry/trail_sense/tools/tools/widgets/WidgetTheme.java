/*
 * Three widget colourings, each with a fixed id that the preferences store; entries lists them in
 * declaration order.
 */
package com.kylecorry.trail_sense.tools.tools.widgets;

import java.util.Arrays;
import java.util.List;

import lookup.Identifiable;

/** How a home-screen widget is coloured; the id is what the preferences store. */
public enum WidgetTheme implements Identifiable {
    /**
     * These ids are stored, so changing one breaks saved choices.
     */
    System(1),
    Light(2),
    Dark(3);

    public static final List<WidgetTheme> entries = Arrays.asList(values());

    private final long id;

    WidgetTheme(long id) {
        this.id = id;
    }

    @Override
    public long getId() {
        return id;
    }
}
