package io.uacf.core.consents;

import com.fennora.core.mapping.GsonMappableIso8601Date;

import java.util.Map;

/**
 * A member's consent answers for one account link, with the consent matrix version they answer.
 */
public interface UacfUserConsentStatusProvider {

    /** Consent name to whether it was given. */
    Map<String, Boolean> getUpdatedConsents();

    String getConsentMatrixVersion();

    /** When the member last saw the advertising consents, or null. */
    GsonMappableIso8601Date getAdConsentsLastSeenDate();
}
