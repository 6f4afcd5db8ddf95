/*
 * Supplies an object looked up by id each time invoke is called. Types 0 and 1 return a view found
 * under the object that the fragment's c0() returns. Any other type searches the tools list built
 * from a Context. The lookup is not cached, so each call repeats the search and sees the current
 * views or tools.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;

import com.kylecorry.andromeda.fragments.AndromedaBottomSheetFragment;
import com.kylecorry.andromeda.fragments.AndromedaFragment;
import com.kylecorry.trail_sense.tools.tools.infrastructure.Tool;
import com.kylecorry.trail_sense.tools.tools.infrastructure.Tools;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class ViewSupplier implements Function0 {
    public final /* synthetic */ Object target;
    public final /* synthetic */ int type;
    /**
     * A view ID for types 0 and 1; compared with Tool.id for any other type.
     */
    public final /* synthetic */ int id;

    /**
     * The argument order is id, then type, then target.
     */
    public /* synthetic */ ViewSupplier(int i, int i2, Object obj) {
        this.type = i2;
        this.target = obj;
        this.id = i;
    }

    @Override // Function0
    public final Object invoke() {
        Object obj;
        int i = this.id;
        Object obj2 = this.target;
        switch (this.type) {
            case 0:
                View findViewById = ((AndromedaBottomSheetFragment) obj2).c0().findViewById(i);
                // A missing view throws NullPointerException here instead of returning null.
                Intrinsics.checkNotNull(findViewById);
                return findViewById;
            case 1:
                View findViewById2 = ((AndromedaFragment) obj2).c0().findViewById(i);
                Intrinsics.checkNotNull(findViewById2);
                return findViewById2;
            default:
                // Returns the first element whose id equals id. When nothing matches, it throws
                // NoSuchElementException rather than returning null.
                Iterator it = Tools.getTools((Context) obj2).iterator();
                do {
                    if (it.hasNext()) {
                        obj = it.next();
                    } else {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                } while (((Tool) obj).id != i);
                return obj;
        }
    }
}
