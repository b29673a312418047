/*
 * Starts a WebTriggerParams builder from the registration Uri, passed through unchanged.
 */
package unnamed;

import android.adservices.measurement.WebTriggerParams;
import android.net.Uri;

public final class WebTriggerParamsFactory {
   public static WebTriggerParams.Builder newBuilder(Uri registrationUri) {
      return new WebTriggerParams.Builder(registrationUri);
   }
}
