/*
 * Runs one of two UI update tasks, chosen by the constructor used. The map/TextView constructor
 * sets type 0, which shows a newline-joined summary of the map entries whose collections are
 * non-empty. The callback/MapView constructor sets type 1, which applies a stored center and scale
 * to a map view and re-registers its change listeners. The fields are untyped slots whose meaning
 * depends on the type, and invoke casts them back in the order that constructor stored them.
 */
package app.climate.ui;

import shared.ActionCallback;
import shared.Formatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.widget.TextView;

import com.kylecorry.trail_sense.tools.climate.ui.ClimateFragment;
import com.kylecorry.trail_sense.tools.map.ui.MapView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyList;

import coordinates.Coordinate;

import maps.MapChangeListener;

public final class ClimateMapUpdater implements Function0 {
    /**
     * Picks the branch in invoke; the constructors set it to 0 or 1 and it never changes.
     */
    public final int type;
    public final Object activities;
    public final Object descriptionView;
    public final Object extra;
    public final Object fragment;
    public final Object target;
    /**
     * For type 0 it decides whether either text view may be shown. For type 1 it decides whether
     * the stored center and scale are applied or both callbacks are sent null.
     */
    public final boolean visible;

    public ClimateMapUpdater(Map map, TextView textView, boolean z, TextView textView2, ClimateFragment climateFragment, Formatter formatter) {
        this.type = 0;
        this.activities = map;
        this.descriptionView = textView;
        this.visible = z;
        this.extra = textView2;
        this.fragment = climateFragment;
        this.target = formatter;
    }

    public ClimateMapUpdater(boolean z, Function1 callback, Function1 callback2, Coordinate coordinate, Float f, MapView mapView) {
        this.type = 1;
        this.visible = z;
        this.activities = callback;
        this.descriptionView = callback2;
        this.extra = coordinate;
        this.fragment = f;
        this.target = mapView;
    }

    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                Map map = (Map) this.activities;
                TextView textView = (TextView) this.descriptionView;
                TextView textView2 = (TextView) this.extra;
                ClimateFragment climateFragment = (ClimateFragment) this.fragment;
                Formatter formatter = (Formatter) this.target;
                Iterable entries;
                Collection collection;
                // Keep only the activities that have entries
                if (map != null && (entries = map.entrySet()) != null) {
                    ArrayList list = new ArrayList<>();
                    collection = list;
                    for (Object item : entries) {
                        Map.Entry entry = (Map.Entry) item;
                        if (!((Collection) entry.getValue()).isEmpty()) {
                            list.add(item);
                        }
                    }
                } else {
                    // A null map gives an empty list, which hides both text views below.
                    collection = EmptyList.INSTANCE;
                }
                boolean z = this.visible;
                // Kotlin joinToString with limit -1 joins every kept entry without truncation.
                // Each entry is formatted by the ActionCallback built from the fragment and the
                // formatter.
                textView.setText(kotlin.collections.CollectionsKt.joinToString(collection, "\n", "", "", -1, "...", new ActionCallback(climateFragment, 6, formatter)));
                // Both views follow one rule: VISIBLE (0) only when the flag is set and at least
                // one entry remains, otherwise GONE (8). For example, a true flag with all lists
                // empty hides both views.
                textView.setVisibility(z && !collection.isEmpty() ? 0 : 8);
                textView2.setVisibility(!z || collection.isEmpty() ? 8 : 0);
                return unit;
            default:
                boolean z3 = this.visible;
                Function1 callback = (Function1) this.activities;
                Function1 callback2 = (Function1) this.descriptionView;
                Coordinate coordinate = (Coordinate) this.extra;
                Float f = (Float) this.fragment;
                MapView mapView = (MapView) this.target;
                // When not visible, both callbacks are invoked with null instead of moving the
                // map.
                if (!z3) {
                    callback.invoke(null);
                    callback2.invoke(null);
                } else {
                    if (coordinate != null) {
                        mapView.setMapCenter(coordinate);
                    }
                    if (f != null) {
                        mapView.setMetersPerPixel(f.floatValue());
                    }
                }
                // The listeners are set in both branches and each carries the same visibility
                // flag. The scale listener gets the second callback and the center listener gets
                // the first.
                mapView.setOnScaleChangeListener(new MapChangeListener(z3, callback2, 0));
                mapView.setOnCenterChangeListener(new MapChangeListener(z3, callback, 1));
                return unit;
        }
    }
}
