/*
 * Creates a MedicalResourceId directly from a data source id, an int resource type and a FHIR
 * resource id.
 */
package unnamed;

import android.health.connect.MedicalResourceId;

public final class MedicalResourceIdFactory {
    public static MedicalResourceId create(String dataSourceId, int resourceType, String fhirResourceId) {
        return new MedicalResourceId(dataSourceId, resourceType, fhirResourceId);
    }
}
