/*
 * Treats an ad as rewarded only when renderInfo's "is_rewarded" value parses as true. A missing
 * value gives false.
 */
package com.valtator.internal;

import com.valtator.NimbusAd;

public final class NimbusAdExtensionsKt {

    public static final boolean isRewarded(final NimbusAd nimbusAd) {
        nimbusAd.getClass();
        return Boolean.parseBoolean(nimbusAd.renderInfo().get("is_rewarded"));
    }
}
