package app.iterable;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

/** Stand-in for ViewCompat's accessibility-action helpers under their shrunk names: j removes, h notifies, k replaces. */
public final class x0_2 {
    private x0_2() {
    }

    public static void j(View view, int actionId) {
        ViewCompat.removeAccessibilityAction(view, actionId);
    }

    /** Tells accessibility services that the view's state changed (content change type given). */
    public static void h(View view, int changeType) {
        // Unlike ViewCompat, which has the parent report subtree changes and sends window-state
        // events for panes, this always sends one content-changed event from the view itself.
        AccessibilityManager manager = (AccessibilityManager) view.getContext().getSystemService(android.content.Context.ACCESSIBILITY_SERVICE);
        if (manager == null || !manager.isEnabled() || !view.isShown()) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setContentChangeTypes(changeType);
        view.sendAccessibilityEventUnchecked(event);
    }

    public static void k(View view, AccessibilityNodeInfoCompat.AccessibilityActionCompat action, AccessibilityViewCommand command) {
        ViewCompat.replaceAccessibilityAction(view, action, null, command);
    }
}
