/*
 * Returns true only when the object is a ForegroundServiceStartNotAllowedException. Null or any
 * other type gives false.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;

public final class ForegroundServiceChecker {
    public static boolean isForegroundServiceStartNotAllowed(Object exception) {
        return exception instanceof ForegroundServiceStartNotAllowedException;
    }
}
