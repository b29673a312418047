/*
 * Creates a WebSourceRegistrationRequest builder from a raw List and a Uri, passed to the
 * constructor in that order.
 */
package unnamed;

import android.adservices.measurement.WebSourceRegistrationRequest;
import android.net.Uri;

import java.util.List;

public final class WebSourceRegistrationRequestBuilderFactory {
    public static WebSourceRegistrationRequest.Builder newBuilder(List registrationRequestList, Uri uri) {
        return new WebSourceRegistrationRequest.Builder(registrationRequestList, uri);
    }
}
