/*
 * Creates a MedicalResource builder from an int, a string, the FHIR version and the FHIR resource,
 * passed in the constructor's order.
 */
package unnamed;

import android.health.connect.datatypes.FhirResource;
import android.health.connect.datatypes.FhirVersion;
import android.health.connect.datatypes.MedicalResource;

public final class MedicalResourceBuilderFactory {
    public static MedicalResource.Builder newBuilder(int i, String str, FhirVersion fhirVersion, FhirResource fhirResource) {
        return new MedicalResource.Builder(i, str, fhirVersion, fhirResource);
    }
}
