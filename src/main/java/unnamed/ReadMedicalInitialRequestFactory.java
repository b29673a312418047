/*
 * Returns a ReadMedicalResourcesInitialRequest.Builder for the given int resource type, passed
 * straight to its constructor.
 */
package unnamed;

import android.health.connect.ReadMedicalResourcesInitialRequest;

public final class ReadMedicalInitialRequestFactory {
    public static ReadMedicalResourcesInitialRequest.Builder create(int resourceType) {
        return new ReadMedicalResourcesInitialRequest.Builder(resourceType);
    }
}
