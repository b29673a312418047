package com.velvadex.android.premium

import com.velvadex.android.premium.google.GoogleBillingHelper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Premium and the upgrade nag: a user the store reports unpaid has no premium, sees ads and is
 * offered the nag once; premium (bought or granted on the device) ends ads and the nag.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumManagerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val billing = GoogleBillingHelper()

    private fun premiumManager(): PremiumManager =
        PremiumManager_Factory.create({ context }, { billing }, PremiumNagManager_Factory.create { context }).get()

    @Test
    fun freeUserIsOfferedTheNagOnce() {
        val manager = premiumManager()
        assertFalse(manager.isPremiumFeatureEnabled)
        assertTrue(manager.showAds())
        assertTrue(manager.shouldShowUpgradeNag())

        manager.incrementNagImpressionCount()
        assertFalse(manager.shouldShowUpgradeNag())
        // The count is kept across instances (app restarts).
        assertFalse(premiumManager().shouldShowUpgradeNag())
    }

    @Test
    fun resetOffersTheNagAgainUnlessTheUserTurnedItOff() {
        val manager = premiumManager()
        manager.incrementNagImpressionCount()
        manager.resetNagImpressionCount()
        assertTrue(manager.shouldShowUpgradeNag())

        manager.disableNag()
        manager.resetNagImpressionCount()
        assertFalse(manager.shouldShowUpgradeNag())
    }

    @Test
    fun premiumEndsAdsAndTheNag() {
        val granted = premiumManager()
        granted.forcePremiumPurchasedLocal()
        assertTrue(premiumManager().isPremiumFeatureEnabled)
        assertFalse(granted.showAds())
        assertFalse(granted.shouldShowUpgradeNag())
    }

    @Test
    fun anActiveStorePurchaseIsPremium() {
        billing.setActiveProductIdsForTest(setOf("premium_monthly"))
        val manager = premiumManager()
        assertTrue(manager.isPremiumFeatureEnabled)
        assertFalse(manager.shouldShowUpgradeNag())
    }
}
