package com.velvadex.android.device.atlas;

import com.ua.qualevel.control.AtlasRolloutManager;

import io.uacf.rollouts.sdk.UacfVariantSdk;
import io.uacf.rollouts.sdk.model.UacfVariant;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Answers the shoe kit's rollout questions from the app's rollout SDK: the variant name the user
 * was given for a rollout.
 */
@Singleton
public class AtlasRolloutManagerImpl implements AtlasRolloutManager {

    private final UacfVariantSdk variantSdk;

    @Inject
    public AtlasRolloutManagerImpl(UacfVariantSdk variantSdk) {
        this.variantSdk = variantSdk;
    }

    @Override
    public String getVariant(String rolloutName) {
        UacfVariant variant = variantSdk.getVariant(rolloutName);
        return variant != null ? variant.getVariantName() : null;
    }
}
