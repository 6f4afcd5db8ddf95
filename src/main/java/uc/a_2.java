/*
 * A FrameLayout subclass that adds nothing beyond a Context constructor.
 */
package uc;

import android.content.Context;
import android.widget.FrameLayout;

/** The root view of the bindings whose layout has no other root type. */
public class a_2 extends FrameLayout {
    public a_2(Context context) {
        super(context);
    }
}
