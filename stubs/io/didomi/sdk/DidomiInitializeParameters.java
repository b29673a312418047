// Stands in for the Didomi consent SDK (io.didomi.sdk, not served): what the SDK is initialised
// with (the account's API key, the consent notice, and the country/region that decide which
// regulation applies; null lets the SDK find them).
package io.didomi.sdk;

public class DidomiInitializeParameters {
    public final String apiKey;
    public final String noticeId;
    public final String countryCode;
    public final String regionCode;

    public DidomiInitializeParameters(String apiKey, String noticeId, String countryCode, String regionCode) {
        this.apiKey = apiKey;
        this.noticeId = noticeId;
        this.countryCode = countryCode;
        this.regionCode = regionCode;
    }
}
