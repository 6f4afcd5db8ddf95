/*
 * Forwards results from the activity result API to callbacks stored on an
 * AndromedaBottomSheetFragment. Type 0 takes an ActivityResult and passes (success, data) to the
 * fragment's c1. Any other type takes a Map and runs the fragment's d1 with no arguments. The
 * callback is read from the fragment at the moment the result arrives. If it is unset then, the
 * result is dropped without error.
 */
package app.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.kylecorry.andromeda.fragments.AndromedaBottomSheetFragment;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class BottomSheetResultCallback implements ActivityResultCallback<Object> {
    public final /* synthetic */ AndromedaBottomSheetFragment fragment;
    /**
     * 0 expects an ActivityResult. Any other value expects a Map, and any other object throws
     * ClassCastException.
     */
    public final /* synthetic */ int type;

    public /* synthetic */ BottomSheetResultCallback(AndromedaBottomSheetFragment andromedaBottomSheetFragment, int i) {
        this.type = i;
        this.fragment = andromedaBottomSheetFragment;
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        boolean z;
        int i = this.type;
        AndromedaBottomSheetFragment andromedaBottomSheetFragment = this.fragment;
        switch (i) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK. The callback gets true only in that case, and always
                // receives the result data as well.
                if (activityResult.getResultCode() == -1) {
                    z = true;
                } else {
                    z = false;
                }
                Function2 resultCallback = andromedaBottomSheetFragment.c1;
                if (resultCallback != null) {
                    resultCallback.invoke(Boolean.valueOf(z), activityResult.getData());
                    return;
                }
                return;
            default:
                // The action takes no arguments, so the map's entries never reach it; it must look
                // up any outcome itself.
                Map map = (Map) obj;
                Function0 action = andromedaBottomSheetFragment.d1;
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
        }
    }
}
