package e;

import androidx.activity.result.ActivityResultCallback;

/** Stand-in for the shrunk activity-result callback, handed to the real launcher. */
public interface a_2 extends ActivityResultCallback<Object> {
    void a(Object result);

    @Override
    default void onActivityResult(Object result) {
        a(result);
    }
}
