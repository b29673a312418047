package com.velvadex.android.activity.notifications.bridge

import com.velvadex.android.premium.PremiumManager

import javax.inject.Inject

import unnamed.PremiumHoldStatusPort

/**
 * Provides the inbox with whether premium is on hold.
 */
class PremiumHoldStatusPortImpl @Inject constructor(
    private val premiumManager: PremiumManager,
) : PremiumHoldStatusPort {
    /**
     * Delegates directly; no caching, so each call reflects the manager's current state.
     */
    override fun isPremiumOnHold(): Boolean = premiumManager.isPremiumOnHold()
}
