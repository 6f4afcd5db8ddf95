/*
 * Writes each saved-state kind to a Parcel the way Android does and reads it back through
 * SavedStateCreator, whose constructor number picks the kind. rewound resets the read position to
 * 0 so the creator reads from the start rather than from after the written data. Kind 2 is checked
 * by writing its result out again, because its stored bundle is only reachable through
 * writeToParcel.
 */
package savedstate.state;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;

import androidx.customview.view.AbsSavedState;
import androidx.fragment.app.Fragment;

import com.google.android.material.internal.ParcelableSparseArray;
import com.google.android.material.stateful.ExtendableSavedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedStateCreatorTest {
    private static Bundle bundle(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("key", value);
        return bundle;
    }

    private static Parcel rewound(Parcel parcel) {
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void eachKindRestoresItsSavedState() {
        ClassLoader loader = getClass().getClassLoader();
        ExtendableSavedState extendable = new ExtendableSavedState(AbsSavedState.EMPTY_STATE);
        extendable.extendableStates.put("part", bundle("a"));
        Parcel parcel = Parcel.obtain();
        extendable.writeToParcel(parcel, 0);
        ExtendableSavedState restored = (ExtendableSavedState) new SavedStateCreator(0).createFromParcel(rewound(parcel), loader);
        assertEquals("a", restored.extendableStates.get("part").getString("key"));

        parcel = Parcel.obtain();
        // A null written parcelable stands for an empty super state, which kind 1 must map to the
        // shared EMPTY_STATE instance. A non-null one makes it throw, as the next test checks.
        parcel.writeParcelable(null, 0);
        assertSame(AbsSavedState.EMPTY_STATE, new SavedStateCreator(1).createFromParcel(rewound(parcel), loader));

        parcel = Parcel.obtain();
        parcel.writeBundle(bundle("b"));
        Fragment.SavedState fragmentState = (Fragment.SavedState) new SavedStateCreator(2).createFromParcel(rewound(parcel));
        Parcel again = Parcel.obtain();
        fragmentState.writeToParcel(again, 0);
        assertEquals("b", rewound(again).readBundle(loader).getString("key"));

        ParcelableSparseArray array = new ParcelableSparseArray();
        array.put(7, bundle("c"));
        parcel = Parcel.obtain();
        array.writeToParcel(parcel, 0);
        ParcelableSparseArray restoredArray = (ParcelableSparseArray) new SavedStateCreator(3).createFromParcel(rewound(parcel), loader);
        assertEquals("c", ((Bundle) restoredArray.get(7)).getString("key"));
    }

    @Test
    public void absSavedStateRefusesASuperState() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(bundle("x"), 0);
        assertThrows(IllegalStateException.class, () -> new SavedStateCreator(1).createFromParcel(rewound(parcel)));
    }

    @Test
    public void arraysFollowTheKind() {
        assertTrue(new SavedStateCreator(0).newArray(1) instanceof ExtendableSavedState[]);
        assertTrue(new SavedStateCreator(1).newArray(1) instanceof AbsSavedState[]);
        assertTrue(new SavedStateCreator(2).newArray(1) instanceof Fragment.SavedState[]);
        // Kind 5 still yields an array of the requested length, typed for the sparse array.
        assertEquals(2, ((ParcelableSparseArray[]) new SavedStateCreator(5).newArray(2)).length);
    }
}
