/*
 * Returns a new Device.Builder from its no-argument constructor on every call.
 */
package unnamed;

import android.health.connect.datatypes.Device;

public final class DeviceBuilderFactory {
    public static Device.Builder create() {
        return new Device.Builder();
    }
}
