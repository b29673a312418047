/*
 * Features an upsell screen can promote, chosen through fragment arguments.
 */
package com.velvadex.android.premium.contextualUpsell;

public enum ContextualUpsellFeature {
    TRAINING_PLANS,
    LIVE_TRACKING,
    HEART_RATE_ZONES
}
