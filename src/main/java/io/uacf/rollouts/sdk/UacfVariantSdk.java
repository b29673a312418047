package io.uacf.rollouts.sdk;

import java.util.List;

import io.uacf.core.api.UacfApiException;
import io.uacf.rollouts.sdk.model.UacfVariant;

/**
 * The rollouts (feature flags and experiments) of this app: the variants the service assigned,
 * kept on the device between runs.
 */
public interface UacfVariantSdk {
    /**
     * The stored variant of the rollout, or null when the service assigned none. Reading a
     * variant whose trackEvent is set reports a start-experiment event once per variant.
     */
    UacfVariant getVariant(String rolloutName);

    /**
     * Every stored variant, in the order the service sent them.
     */
    List<UacfVariant> getVariants();

    /**
     * Fetches the variants from the service unless the stored ones are younger than the refresh
     * interval or belong to the same user.
     */
    void fetchVariants() throws UacfApiException;

    /**
     * Fetches the variants from the service now and replaces the stored ones.
     */
    void forceFetchVariants() throws UacfApiException;
}
