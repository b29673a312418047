package unnamed;

import com.velvadex.android.common.MmfLogger;

/**
 * Reports that the device SDK's database was used before it was set up: the error goes to the log
 * and the crash reporter, and the caller carries on without the database.
 */
public final class DatabaseErrorReporter {

    private DatabaseErrorReporter() {
    }

    public static void report(Exception e) {
        MmfLogger.reportError(DatabaseErrorReporter.class, "Device database used before it was initialized", e);
    }

    /** The older callers' name for {@link #report}. */
    public static void reportError(Exception e) {
        report(e);
    }
}
