package com.velvadex.android.premium;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvadex.android.premium.google.GoogleBillingHelper;
import com.ua.jalriro.api.premiumStatus.model.PremiumStatusModel;
import com.ua.jalriro.api.premiumStatus.model.SubscriptionType;
import com.ua.zenvenix.premium.user.UserManager;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * Says whether the signed-in user has premium (an active store purchase, or premium granted on
 * this device, e.g. by connecting a shoe that comes with it), whether ads show, and whether the
 * premium upgrade nag is due.
 */
@Singleton
public class PremiumManager {

    static final String PREFS_NAME = "premium_manager";
    static final String KEY_PREMIUM_PURCHASED_LOCAL = "premium_purchased_local";
    static final String KEY_SUBSCRIPTION_TYPE = "subscription_type";

    private final Context context;
    private final GoogleBillingHelper billingHelper;
    private final PremiumNagManager premiumNagManager;

    /** The signed-in user's manager, which the feed's rows read the current user from. */
    @Inject
    public UserManager userManager;

    @Inject
    public PremiumManager(@ApplicationContext Context context,
                          GoogleBillingHelper billingHelper,
                          PremiumNagManager premiumNagManager) {
        this.context = context;
        this.billingHelper = billingHelper;
        this.premiumNagManager = premiumNagManager;
    }

    /**
     * True when the user has premium: the store reports an active purchase, or premium was granted
     * on this device.
     */
    public boolean isPremiumFeatureEnabled() {
        return billingHelper.hasActivePurchase() || prefs().getBoolean(KEY_PREMIUM_PURCHASED_LOCAL, false);
    }

    /** Ads show to users without premium only. */
    /** Whether the store can take purchases; the upgrade screens show an error otherwise. */
    public boolean isBillingSupported() {
        return billingHelper.isBillingSupported();
    }

    /**
     * Whether a free trial is offered: to a user without premium (the store keeps no purchase
     * history that would say otherwise here).
     */
    public boolean isTrialEligible() {
        return !isPremiumFeatureEnabled();
    }

    public boolean showAds() {
        return !isPremiumFeatureEnabled();
    }

    /**
     * Grants premium on this device without a store purchase (a connected shoe that comes with
     * premium). It stays until the app's data is cleared.
     */
    public void forcePremiumPurchasedLocal() {
        prefs().edit().putBoolean(KEY_PREMIUM_PURCHASED_LOCAL, true).apply();
    }

    /** The nag is offered only to users without premium, and only as often as the nag manager allows. */
    public boolean shouldShowUpgradeNag() {
        return !isPremiumFeatureEnabled() && premiumNagManager.shouldShowNag();
    }

    public void incrementNagImpressionCount() {
        premiumNagManager.incrementImpressionCount();
    }

    public void resetNagImpressionCount() {
        premiumNagManager.resetImpressionCount();
    }

    /** The user chose not to see the nag again. */
    public void disableNag() {
        premiumNagManager.disableNag();
    }

    /** How many times the nag is offered before it stops. */
    public Integer getUpsellFrequency() {
        return premiumNagManager.getUpsellFrequency();
    }

    /** Keeps the subscription status the premium status service last gave for the member. */
    public void updatePremiumStatus(PremiumStatusModel premiumStatus) {
        SubscriptionType type = premiumStatus == null ? null : premiumStatus.getSubscriptionType();
        prefs().edit().putString(KEY_SUBSCRIPTION_TYPE, type == null ? null : type.name()).apply();
    }

    /** Whether the member's subscription is on hold (a failed renewal payment), as last read from the service. */
    public boolean isPremiumOnHold() {
        return SubscriptionType.ON_HOLD.name().equals(prefs().getString(KEY_SUBSCRIPTION_TYPE, null));
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
