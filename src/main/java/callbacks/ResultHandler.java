/*
 * Receives activity results and ignores them. onActivityResult has an empty body, and kind is only
 * stored.
 */
package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** What a screen does with an activity's result. Kind 19, the system app-details page, gives no result to act on. */
public final class ResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
    }
}
