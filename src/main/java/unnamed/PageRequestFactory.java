/*
 * Returns a ReadMedicalResourcesPageRequest.Builder seeded with the given string, passed straight
 * to its constructor.
 */
package unnamed;

import android.health.connect.ReadMedicalResourcesPageRequest;

public final class PageRequestFactory {
    public static ReadMedicalResourcesPageRequest.Builder create(String drop) {
        return new ReadMedicalResourcesPageRequest.Builder(drop);
    }
}
