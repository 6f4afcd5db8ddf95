package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** Stand-in for androidx.viewbinding's ViewBinding (not served): holds the views of one layout. */
public interface ViewBinding {
    /** The top view of the layout. */
    @NonNull
    View getRoot();
}
