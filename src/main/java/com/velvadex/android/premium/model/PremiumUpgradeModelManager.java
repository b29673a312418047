package com.velvadex.android.premium.model;

import android.content.Context;

import com.velvadex.android.R;
import com.velvadex.android.rollout.RolloutManager;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The content of the premium upgrade and upsell screens: their banner and the premium features
 * they list. The ad-free feature is listed only while the rollout shows ads to free users.
 */
public class PremiumUpgradeModelManager {

    @Inject
    Context context;

    @Inject
    RolloutManager rolloutManager;

    @Inject
    public PremiumUpgradeModelManager() {
    }

    public PremiumUpgradeHeaderItem getPremiumUpgradeHeader() {
        return new PremiumUpgradeHeaderItem(R.drawable.hr_mvp_upsell_bg,
                context.getString(R.string.premium_upsell_title),
                context.getString(R.string.premium_upgrade_header_text));
    }

    /** The features the upgrade screen lists under its banner, with their titles and descriptions. */
    public ArrayList<PremiumUpgradeFeatureItem> getPremiumUpgradeFeatures() {
        ArrayList<PremiumUpgradeFeatureItem> features = new ArrayList<>();
        features.add(feature(R.string.premium_feature_training_plans, R.string.premium_feature_training_plans_text));
        features.add(feature(R.string.premium_feature_audio_coaching, R.string.premium_feature_audio_coaching_text));
        features.add(feature(R.string.premium_feature_live_tracking, R.string.premium_feature_live_tracking_text));
        features.add(new PremiumUpgradeFeatureItem.Builder()
                .setFeatureImageId(R.drawable.hrzones_mvp_upsell_bg)
                .setHeader(context.getString(R.string.premium_feature_heart_rate_zones))
                .setText(context.getString(R.string.premium_feature_heart_rate_zones_text))
                .build());
        if (rolloutManager.shouldShowAdInterstitial() || rolloutManager.shouldShowFeedAd()) {
            features.add(feature(R.string.premium_feature_ad_free, R.string.premium_feature_ad_free_text));
        }
        return features;
    }

    /** The perks of the upsell screen: the same features. */
    public ArrayList<PremiumUpgradeFeatureItem> getPremiumUpsellPerks() {
        return getPremiumUpgradeFeatures();
    }

    /** The perks offered at the end of onboarding: the same features. */
    public ArrayList<PremiumUpgradeFeatureItem> getOnboardingUpsellPerks() {
        return getPremiumUpgradeFeatures();
    }

    private PremiumUpgradeFeatureItem feature(int headerId, int textId) {
        return new PremiumUpgradeFeatureItem.Builder()
                .setHeader(context.getString(headerId))
                .setText(context.getString(textId))
                .build();
    }
}
