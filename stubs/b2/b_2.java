package b2;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** Stand-in for AccessibilityActionCompat's (label, id) constructor under its shrunk name. */
public final class b_2 extends AccessibilityNodeInfoCompat.AccessibilityActionCompat {
    public b_2(CharSequence label, int actionId) {
        super(actionId, label);
    }
}
