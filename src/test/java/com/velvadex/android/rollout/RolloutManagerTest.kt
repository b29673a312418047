package com.velvadex.android.rollout

import android.content.Context
import dagger.internal.Provider
import io.uacf.rollouts.sdk.UacfVariantSdk
import io.uacf.rollouts.sdk.model.UacfVariant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The rollout check: the manager the DI factory builds answers each feature from the variant the
 * rollout service assigned, a local override wins over it, and an unknown rollout reads as control.
 */
@RunWith(RobolectricTestRunner::class)
class RolloutManagerTest {
    /** The variants the rollout service assigned to this user. */
    private class AssignedVariants(vararg variants: UacfVariant) : UacfVariantSdk {
        private val byName = variants.associateBy { it.rolloutName }
        override fun getVariant(rolloutName: String): UacfVariant? = byName[rolloutName]
        override fun getVariants(): List<UacfVariant> = byName.values.toList()
        override fun fetchVariants() {}
        override fun forceFetchVariants() {}
    }

    private lateinit var context: Context

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences(RolloutOverridePreferences.PREFERENCES_NAME, Context.MODE_PRIVATE).edit().clear().commit()
    }

    private fun manager(vararg variants: UacfVariant): RolloutManager =
        RolloutManager_Factory.create(
            Provider { context },
            Provider { AssignedVariants(*variants) },
            Provider { null },
            Provider { null },
            Provider { null },
            Provider { null },
            Provider { RolloutOverridePreferences(context) },
        ).get()

    private fun variant(rollout: String, name: String, index: Int) = UacfVariant(rollout, name, 3, index, true)

    @Test
    fun featuresFollowTheAssignedVariants() {
        val manager = manager(
            variant(RolloutVariantKeys.FORCE_UPGRADE_CHECK, RolloutVariantKeys.ENABLED, 1),
            variant(RolloutVariantKeys.COMMUNITY_FEED_TAB, RolloutVariantKeys.COMMUNITY_FEED_EXPLORE, 2),
            variant(RolloutVariantKeys.MMF_ADS_FEED, RolloutVariantKeys.CONTROL, 0),
        )
        assertTrue(manager.shouldCheckForceUpgrade())
        assertTrue(manager.variantNameEquals(RolloutVariantKeys.COMMUNITY_FEED_TAB, RolloutVariantKeys.COMMUNITY_FEED_EXPLORE))
        assertFalse(manager.shouldShowFeedAd())
        // A rollout the service never assigned is control: off, and no variant name.
        assertFalse(manager.shouldShowAdInterstitial())
        assertNull(manager.getVariant(RolloutVariantKeys.MMF_ADS_POST_WORKOUT_INTERSTITIAL))
        assertEquals(RolloutVariantKeys.CONTROL, manager.socialSharingVariant)
    }

    @Test
    fun aLocalOverrideWinsUntilCleared() {
        val manager = manager(variant(RolloutVariantKeys.MMF_ADS_FEED, RolloutVariantKeys.CONTROL, 0))
        manager.applyOverride(RolloutVariantKeys.MMF_ADS_FEED, RolloutVariantKeys.ENABLED)
        assertTrue(manager.shouldShowFeedAd())
        // The override is stored, so a manager built later sees it too.
        assertTrue(manager(variant(RolloutVariantKeys.MMF_ADS_FEED, RolloutVariantKeys.CONTROL, 0)).shouldShowFeedAd())

        manager.clearOverride(RolloutVariantKeys.MMF_ADS_FEED)
        assertFalse(manager.shouldShowFeedAd())

        manager.setOverride(RolloutVariantKeys.FORCE_UPGRADE_CHECK, RolloutVariantKeys.ENABLED)
        manager.setOverride(RolloutVariantKeys.MMF_ADS_FEED, RolloutVariantKeys.ENABLED)
        manager.clearAllOverrides()
        assertFalse(manager.shouldCheckForceUpgrade())
        assertFalse(manager.shouldShowFeedAd())
    }

    @Test
    fun theDevToolListsRemoteStateOverrideAndEffectiveVariant() {
        val manager = manager(variant(RolloutVariantKeys.SOCIAL_SHARING_VERSION, RolloutVariantKeys.SOCIAL_SHARING_V3, 1))
        manager.applyOverride("local-only-rollout", "treatment")
        val states = manager.getDisplayableRollouts().associateBy { it.rolloutName }

        val sharing = states.getValue(RolloutVariantKeys.SOCIAL_SHARING_VERSION)
        assertTrue(sharing.isPresentInRemote)
        assertEquals(false, sharing.remoteIsMain)
        assertEquals("3", sharing.rolloutVersion)
        assertEquals(RolloutVariantKeys.SOCIAL_SHARING_V3, sharing.effectiveVariant)
        assertEquals(listOf(RolloutVariantKeys.CONTROL, RolloutVariantKeys.SOCIAL_SHARING_V3), sharing.supportedVariants)

        val local = states.getValue("local-only-rollout")
        assertFalse(local.isPresentInRemote)
        assertEquals("treatment", local.effectiveVariant)
        assertTrue(local.supportedVariants.isEmpty())
        assertTrue(manager.shouldShowSocialShareBar())
    }
}
