package io.uacf.rollouts.sdk.model;

import com.google.gson.annotations.Expose;

/**
 * The variant of one rollout (feature flag or experiment) that the service assigned to this user
 * or device. trackEvent asks for a start-experiment event when the app first reads the variant.
 */
public class UacfVariant {
    @Expose
    private String rolloutName;
    @Expose
    private String variantName;
    @Expose
    private Integer rolloutVersion;
    @Expose
    private Integer variantIndex;
    @Expose
    private Boolean trackEvent;

    public UacfVariant() {
    }

    public UacfVariant(String rolloutName, String variantName, Integer rolloutVersion, Integer variantIndex, Boolean trackEvent) {
        this.rolloutName = rolloutName;
        this.variantName = variantName;
        this.rolloutVersion = rolloutVersion;
        this.variantIndex = variantIndex;
        this.trackEvent = trackEvent;
    }

    public String getRolloutName() {
        return rolloutName;
    }

    public String getVariantName() {
        return variantName;
    }

    public Integer getRolloutVersion() {
        return rolloutVersion;
    }

    public Integer getVariantIndex() {
        return variantIndex;
    }

    public Boolean getTrackEvent() {
        return trackEvent;
    }
}
