/*
 * Creates a WebSourceParams builder for the given registration Uri.
 */
package unnamed;

import android.adservices.measurement.WebSourceParams;
import android.net.Uri;

public final class WebSourceParamsBuilderFactory {
    public static WebSourceParams.Builder newBuilder(Uri uri) {
        return new WebSourceParams.Builder(uri);
    }
}
