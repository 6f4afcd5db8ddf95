package app.ui;

import com.kylecorry.andromeda.fragments.AndromedaBottomSheetFragment;
import com.kylecorry.andromeda.fragments.AndromedaFragment;
import com.kylecorry.luna.hooks.b_2;

import kotlin.jvm.functions.Function1;

/**
 * Stores the received value in the hook under the first property of the fragment class chosen by
 * type: 0 for the bottom sheet, anything else for AndromedaFragment. Always returns kotlin.Unit.INSTANCE.
 */
public final /* synthetic */ class HookCallback implements Function1 {
    public final /* synthetic */ b_2 hook;
    public final /* synthetic */ int type;

    public /* synthetic */ HookCallback(b_2 hook, int i) {
        this.type = i;
        this.hook = hook;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        b_2 hook = this.hook;
        switch (this.type) {
            case 0:
                hp.h_2 property = AndromedaBottomSheetFragment.j1[0];
                hook.b(property, obj);
                return kotlin.Unit.INSTANCE;
            default:
                hp.h_2 property2 = AndromedaFragment.W0[0];
                hook.b(property2, obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
