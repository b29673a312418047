package unnamed;

import android.util.Log;

/**
 * The SDK's soft assertion: a failed check is logged with the offending value and the caller
 * goes on with its fallback.
 */
public final class Assert {

    private static final String TAG = "UaSdk";

    private Assert() {
    }

    public static void fail(Object value, String message) {
        Log.e(TAG, value + message);
    }
}
