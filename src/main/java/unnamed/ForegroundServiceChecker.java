package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;

public final class ForegroundServiceChecker {
    /**
     * Returns false for null, since instanceof never matches null.
     */
    public static boolean isForegroundServiceStartNotAllowed(Object obj) {
        return obj instanceof ForegroundServiceStartNotAllowedException;
    }
}
