/*
 * Returns a new DataOrigin.Builder from its no-argument constructor on every call.
 */
package unnamed;

import android.health.connect.datatypes.DataOrigin;

public final class DataOriginBuilderFactory {
    public static DataOrigin.Builder create() {
        return new DataOrigin.Builder();
    }
}
