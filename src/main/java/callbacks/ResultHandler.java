package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** What a screen does with an activity's result; kind 19 (the system app-details page) returns nothing to use. */
public final class ResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public ActivityResult last;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        last = result;
    }
}
