/*
 * Creates the builder for a request that registers a medical data source. It takes a FHIR base
 * Uri, a display name and a FhirVersion, passed through in that order.
 */
package unnamed;

import android.health.connect.CreateMedicalDataSourceRequest;
import android.health.connect.datatypes.FhirVersion;
import android.net.Uri;

public final class MedicalDataSourceRequestBuilderFactory {

    public static CreateMedicalDataSourceRequest.Builder create(
            Uri fhirBaseUri,
            java.lang.String displayName,
            FhirVersion fhirVersion) {
        CreateMedicalDataSourceRequest.Builder result =  new CreateMedicalDataSourceRequest.Builder(fhirBaseUri, displayName, fhirVersion);
        return result;
    }
}
