/*
 * Groups many small two-argument Kotlin functions in one class, with the branch chosen by type.
 * The branches include no-op handlers, coroutine-context fold steps, sun and moon position
 * lookups, copies of um.b_2 readings, view binders and simple value transforms. Each branch casts
 * its arguments on its own terms, so an argument of the wrong class throws ClassCastException.
 * Several branches return kotlin.Unit.INSTANCE and the rest return a computed value.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBindings;

import com.kylecorry.andromeda.fragments.VolumeButton;
import com.kylecorry.andromeda.views.badge.Badge;
import com.kylecorry.trail_sense.github.R;
import com.kylecorry.trail_sense.shared.SensorDetails;

import java.time.ZonedDateTime;

import kotlin.Pair;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class FunctionBlock implements Function2 {
    public final /* synthetic */ int type;

    public /* synthetic */ FunctionBlock(int i) {
        this.type = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.type) {
            // This is the volume handler BaseActivity uses. It requires a button and a non-null
            // flag and returns false for every button and press state.
            case 0:
                Intrinsics.checkNotNullParameter((VolumeButton) obj, "<unused var>");
                ((Boolean) obj2).getClass();
                return Boolean.FALSE;
            case 1:
                return unit;
            case 2:
                return unit;
            case 3:
                ((Boolean) obj).getClass();
                ((Boolean) obj2).getClass();
                return unit;
            // Returns 0 whatever the two integers are; each must still be non-null.
            case 4:
                ((Integer) obj).getClass();
                ((Integer) obj2).getClass();
                return Float.valueOf(0.0f);
            case 5:
                um.b_2 reading = (um.b_2) obj;
                float floatValue = ((Float) obj2).floatValue();
                Intrinsics.checkNotNullParameter(reading, "reading");
                return um.b_2.e(reading, 0.0f, floatValue, null, null, 119);
            case 6:
                um.b_2 reading2 = (um.b_2) obj;
                float floatValue2 = ((Float) obj2).floatValue();
                Intrinsics.checkNotNullParameter(reading2, "reading");
                // A second argument of exactly 0 is passed on as null rather than as 0.0f.
                return um.b_2.e(reading2, 0.0f, 0.0f, floatValue2 == 0.0f ? null : Float.valueOf(floatValue2), null, 95);
            case 7:
                ((Boolean) obj).getClass();
                return unit;
            case 8:
                ((Float) obj).floatValue();
                // Returns the second float. The first is only unboxed, so a null first argument
                // still throws.
                Float valueOf = Float.valueOf(((Float) obj2).floatValue());
                valueOf.floatValue();
                return valueOf;
            case 9:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                return bool;
            case 10:
                // Cases 10 and 11 both combine the contexts with plus. Elements from the right
                // context replace entries on the left that have the same key.
                return ((CoroutineContext) obj).plus((CoroutineContext) obj2);
            case 11:
                return ((CoroutineContext) obj).plus((CoroutineContext) obj2);
            case 12:
                coordinates.Coordinate coordinate = (coordinates.Coordinate) obj;
                ZonedDateTime zonedDateTime = (ZonedDateTime) obj2;
                Intrinsics.checkNotNullParameter(coordinate, "loc");
                Intrinsics.checkNotNullParameter(zonedDateTime, "t");
                // The arguments arrive as (location, time), but the service takes (time,
                // location). The same holds for the two moon lookups below.
                return na.AstronomyService.INSTANCE.getSunAltitude(zonedDateTime, coordinate, true);
            case 13:
                coordinates.Coordinate coordinate2 = (coordinates.Coordinate) obj;
                ZonedDateTime zonedDateTime2 = (ZonedDateTime) obj2;
                Intrinsics.checkNotNullParameter(coordinate2, "loc");
                Intrinsics.checkNotNullParameter(zonedDateTime2, "t");
                return na.AstronomyService.INSTANCE.getMoonAltitude(zonedDateTime2, coordinate2, true, true);
            case 14:
                coordinates.Coordinate coordinate3 = (coordinates.Coordinate) obj;
                ZonedDateTime zonedDateTime3 = (ZonedDateTime) obj2;
                Intrinsics.checkNotNullParameter(coordinate3, "loc");
                Intrinsics.checkNotNullParameter(zonedDateTime3, "t");
                return na.AstronomyService.INSTANCE.getMoonAzimuth(zonedDateTime3, coordinate3, true, true);
            case 15:
                // Counts during a fold: each call adds 1 to the accumulator and ignores the second
                // argument, so 3 becomes 4.
                return Integer.valueOf(((Integer) obj).intValue() + 1);
            case 16:
                String str = (String) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Joins element strings with ", ". Folding A then B from "" gives "A, B", and the
                // first element is added without a separator.
                return str.length() == 0 ? element.toString() : str + ", " + element;
            case 17:
                CoroutineContext acc = (CoroutineContext) obj;
                CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element2, "element");
                // Fold step that merges contexts: it removes any existing entry with the element's
                // key, then adds the element.
                CoroutineContext p = acc.minusKey(element2.getKey());
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                // If nothing else is left, the element on its own is the result.
                if (p == emptyContext) {
                    return element2;
                }
                // An entry under ContinuationInterceptor.Key is moved to the outermost position. If
                // it is the only thing left, the result is (element, that entry).
                ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                ContinuationInterceptor interceptor = (ContinuationInterceptor) p.get(interceptorKey);
                if (interceptor == null) {
                    return new CombinedContext(p, element2);
                }
                CoroutineContext p2 = p.minusKey(interceptorKey);
                return p2 == emptyContext ? new CombinedContext(element2, interceptor) : new CombinedContext(new CombinedContext(p2, element2), interceptor);
            case 18:
                CoroutineContext.Element element3 = (CoroutineContext.Element) obj2;
                // Counts qp.ThreadContextElement entries, and any other element leaves the
                // accumulator unchanged. A non-Integer accumulator counts as 1, and an accumulator
                // of 0 yields the element itself instead of a count. For example, 2 becomes 3, and
                // 0 becomes the element.
                if (!(element3 instanceof qp.ThreadContextElement)) {
                    return obj;
                }
                Integer count = obj instanceof Integer ? (Integer) obj : null;
                int intValue = count != null ? count.intValue() : 1;
                return intValue == 0 ? element3 : Integer.valueOf(intValue + 1);
            case 19:
                qp.ThreadContextElement found = (qp.ThreadContextElement) obj;
                CoroutineContext.Element element4 = (CoroutineContext.Element) obj2;
                // Keeps the first qp.ThreadContextElement seen. Later ones are ignored.
                if (found != null) {
                    obj3 = found;
                } else if (element4 instanceof qp.ThreadContextElement) {
                    obj3 = (qp.ThreadContextElement) element4;
                } else {
                    obj3 = null;
                }
                return obj3;
            case 20:
                qp.ThreadState state = (qp.ThreadState) obj;
                CoroutineContext.Element element5 = (CoroutineContext.Element) obj2;
                if (element5 instanceof qp.ThreadContextElement) {
                    qp.ThreadContextElement threadElement = (qp.ThreadContextElement) element5;
                    // state.values and state.elements are filled together at index state.i, which advances
                    // once per match. Both arrays need room for every qp.ThreadContextElement element, or this
                    // throws ArrayIndexOutOfBoundsException.
                    state.values[state.i] = threadElement.updateThreadContext(state.context);
                    qp.ThreadContextElement[] elements = state.elements;
                    int index = state.i;
                    state.i = index + 1;
                    elements[index] = threadElement;
                }
                // The same state object is returned so that the fold keeps filling it.
                return state;
            case 21:
                // Builds rn.a_2 from a fixed 1.0 followed by the two doubles.
                return new rn.a_2(1.0d, ((Double) obj).doubleValue(), ((Double) obj2).doubleValue());
            case 22:
                double doubleValue = ((Double) obj).doubleValue();
                ((Double) obj2).doubleValue();
                // Scales the first double linearly: 4200 gives 0, 4600 gives 0.5 and 5000 gives 1.
                // The third value, (1 - d2) * 2π, is then 2π, π and 0. The second argument only
                // has to be a Double.
                double d2 = (doubleValue - 4200.0d) / 800.0d;
                return new rn.a_2(d2, doubleValue, (1 - d2) * 2 * Math.PI);
            case 23:
                // Cases 23 to 27 do nothing beyond requiring a non-null function as the second
                // argument.
                Intrinsics.checkNotNullParameter((Function0) obj2, "<unused var>");
                return unit;
            case 24:
                Intrinsics.checkNotNullParameter((Function0) obj2, "<unused var>");
                return unit;
            case 25:
                return new ja.c_2(((Float) obj).floatValue(), (Pair) obj2, 2);
            case 26:
                Intrinsics.checkNotNullParameter((Function1) obj2, "<unused var>");
                return unit;
            case 27:
                Intrinsics.checkNotNullParameter((Function1) obj2, "<unused var>");
                return unit;
            case 28:
                // The view must contain R.id.content; otherwise findViewById returns null and
                // setText throws NullPointerException.
                View view = (View) obj;
                String str2 = (String) obj2;
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(str2, "value");
                ((TextView) view.findViewById(R.id.content)).setText(str2);
                return unit;
            default:
                View view2 = (View) obj;
                SensorDetails details = (SensorDetails) obj2;
                Intrinsics.checkNotNullParameter(view2, "sensorView");
                Intrinsics.checkNotNullParameter(details, "details");
                // Remembers the view looked up last so a missing one can be reported
                int i4 = R.id.sensor_details;
                TextView textView = (TextView) ViewBindings.findChildView(view2, R.id.sensor_details);
                if (textView != null) {
                    i4 = R.id.sensor_name;
                    TextView textView2 = (TextView) ViewBindings.findChildView(view2, R.id.sensor_name);
                    if (textView2 != null) {
                        i4 = R.id.sensor_status;
                        Badge badge = (Badge) ViewBindings.findChildView(view2, R.id.sensor_status);
                        if (badge != null) {
                            // The root must be a ConstraintLayout, or this throws
                            // ClassCastException even when all three children exist.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view2;
                            textView2.setText(details.name);
                            textView.setText(details.details);
                            badge.setImageResource(details.icon);
                            badge.setStatusText(details.statusText);
                            badge.setBackgroundTint(details.statusColor);
                            // MEASURED_STATE_MASK is 0xFF000000, which read as a color int is
                            // opaque black, so the badge foreground is always black.
                            badge.setForegroundTint(ViewCompat.MEASURED_STATE_MASK);
                            return unit;
                        }
                    }
                }
                // i4 holds the ID of the first lookup that returned null, so the message names
                // that view's full resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i4)));
        }
    }
}
