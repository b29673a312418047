/*
 * Creates a new AccessibilityEvent through its no-argument constructor on every call.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEventFactory {
    public static AccessibilityEvent create() {
        return new AccessibilityEvent();
    }
}
