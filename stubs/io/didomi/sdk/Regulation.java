// Stands in for the Didomi consent SDK (io.didomi.sdk, not served): the consent regulation that
// applies to the user.
package io.didomi.sdk;

public enum Regulation {
    GDPR,
    CCPA,
    NONE
}
