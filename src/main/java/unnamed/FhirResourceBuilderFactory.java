/*
 * Creates a FHIR resource builder from an int type, an id string and a data string, in that order.
 */
package unnamed;

import android.health.connect.datatypes.FhirResource;

public final class FhirResourceBuilderFactory {

    public static FhirResource.Builder create(
            int type,
            java.lang.String id,
            java.lang.String data) {
        FhirResource.Builder result =  new FhirResource.Builder(type, id, data);
        return result;
    }
}
