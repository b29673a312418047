/*
 * Returns a new DeleteMedicalResourcesRequest.Builder from its no-argument constructor on every
 * call.
 */
package unnamed;

import android.health.connect.DeleteMedicalResourcesRequest;

public final class DeleteMedicalRequestFactory {
    public static DeleteMedicalResourcesRequest.Builder create() {
        return new DeleteMedicalResourcesRequest.Builder();
    }
}
