/*
 * Creates a MedicalDataSource builder from id, display name and FHIR version. The base URI arrives
 * both as a Uri and as a separate string, and each is passed through unchanged.
 */
package unnamed;

import android.health.connect.datatypes.FhirVersion;
import android.health.connect.datatypes.MedicalDataSource;
import android.net.Uri;

public final class MedicalDataSourceBuilderFactory {
    public static MedicalDataSource.Builder newBuilder(String id, String displayName, Uri fhirBaseUri, String fhirBaseUriString, FhirVersion version) {
        return new MedicalDataSource.Builder(id, displayName, fhirBaseUri, fhirBaseUriString, version);
    }
}
