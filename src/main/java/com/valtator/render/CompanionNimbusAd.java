/*
 * Wraps an existing NimbusAd so that a companion's own markup can be rendered as an ad. The
 * wrapper keeps the original ad's width and height, reports the type "companion", and returns its
 * own markup. Every other member is answered by NimbusAd.DefaultImpls with this wrapper, not the
 * original ad, passed in. Those defaults therefore see the companion's type and markup rather than
 * the original's.
 */
package com.valtator.render;

import com.valtator.NimbusAd;

import java.util.Collection;
import java.util.Map;

public final class CompanionNimbusAd implements NimbusAd {
    private final NimbusAd originalAd;
    private final String markup;

    /**
     * Both arguments are required: getClass() throws a NullPointerException on a null value before
     * any field is set.
     */
    public CompanionNimbusAd(final NimbusAd originalAd, final String markup) {
        originalAd.getClass();
        markup.getClass();
        this.originalAd = originalAd;
        this.markup = markup;
    }

    public final NimbusAd getOriginalAd() {
        return originalAd;
    }

    public final String getMarkup() {
        return markup;
    }

    @Override
    public String placementId() {
        // Passes this wrapper to the interface default, so the placement comes from the default
        // logic rather than from originalAd.
        return NimbusAd.DefaultImpls.placementId(this);
    }

    @Override
    public String type() {
        return "companion";
    }

    @Override
    public int width() {
        // Width and height come from the wrapped ad, so the companion is laid out at the same size
        // as the original.
        return originalAd.width();
    }

    @Override
    public int height() {
        return originalAd.height();
    }

    @Override
    public Collection<String> trackersForEvent(AdEvent event) {
        return NimbusAd.DefaultImpls.trackersForEvent(this, event);
    }

    @Override
    public CompanionAd[] companionAds() {
        return NimbusAd.DefaultImpls.companionAds(this);
    }

    @Override
    public String markup() {
        // Returns the companion markup given at construction, never the wrapped ad's markup.
        return markup;
    }

    @Override
    public Map<String, String> renderInfo() {
        return NimbusAd.DefaultImpls.renderInfo(this);
    }

    @Override
    public int bidInCents() {
        return NimbusAd.DefaultImpls.bidInCents(this);
    }

    @Override
    public float bidRaw() {
        return NimbusAd.DefaultImpls.bidRaw(this);
    }

    @Override
    public String getAuctionId() {
        return NimbusAd.DefaultImpls.getAuctionId(this);
    }

    @Override
    public boolean isInterstitial() {
        return NimbusAd.DefaultImpls.isInterstitial(this);
    }

    @Override
    public boolean isMraid() {
        return NimbusAd.DefaultImpls.isMraid(this);
    }

    @Override
    public String network() {
        return NimbusAd.DefaultImpls.network(this);
    }

    @Override
    public String position() {
        return NimbusAd.DefaultImpls.position(this);
    }
}
