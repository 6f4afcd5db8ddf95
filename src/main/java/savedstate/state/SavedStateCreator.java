/*
 * Rebuilds saved-state objects from a Parcel, with the int kind chosen at construction deciding
 * which type is read and which array type newArray makes. Kinds 0 and 2 delegate to the library
 * CREATORs of ExtendableSavedState and Fragment.SavedState. Kind 1 yields the shared
 * AbsSavedState.EMPTY_STATE, and any other value builds a ParcelableSparseArray.
 */
package savedstate.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;
import androidx.fragment.app.Fragment;

import com.google.android.material.internal.ParcelableSparseArray;
import com.google.android.material.stateful.ExtendableSavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator
{
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in, ClassLoader loader) {
        // Both createFromParcel overloads branch the same way. This one passes the caller's class
        // loader through, while the other passes null.
        switch (kind) {
            case 0:
                return ((Parcelable.ClassLoaderCreator) ExtendableSavedState.CREATOR).createFromParcel(in, loader);
            case 1:
                // Kind 1 accepts only a parcel whose leading parcelable is null, so the single
                // EMPTY_STATE instance can be returned. Anything else stored there makes reading
                // fail with IllegalStateException.
                final Parcelable parcelable = in.readParcelable(loader);
                if (parcelable == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 2:
                return ((Parcelable.ClassLoaderCreator) Fragment.SavedState.CREATOR).createFromParcel(in, loader);
            default:
                return new ParcelableSparseArray(in, loader);
        }
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch (kind) {
            case 0:
                return ExtendableSavedState.CREATOR.createFromParcel(in);
            case 1:
                final Parcelable parcelable = in.readParcelable(null);
                if (parcelable == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 2:
                return Fragment.SavedState.CREATOR.createFromParcel(in);
            default:
                return new ParcelableSparseArray(in, null);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Each array type matches the object its kind creates, so kind 3 or -1 gives
        // ParcelableSparseArray[size].
        switch (kind) {
            case 0:
                return new ExtendableSavedState[size];
            case 1:
                return new AbsSavedState[size];
            case 2:
                return new Fragment.SavedState[size];
            default:
                return new ParcelableSparseArray[size];
        }
    }
}
