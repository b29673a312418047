package com.velvadex.android.premium

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.common.ImageCache
import com.velvadex.android.premium.model.PremiumUpgradeModelManager_Factory
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.rollout.RolloutOverridePreferences
import com.velvadex.android.rollout.RolloutVariantKeys
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The premium upgrade screen's list: its banner, then each premium feature with its title and
 * description, then the footer; the ad-free feature is listed only while free users see ads.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumUpgradeListTest {

    private fun shownList(adsVariant: String): List<String> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rollouts = RolloutManager().apply {
            context = activity.applicationContext
            overridePreferences = RolloutOverridePreferences(activity.applicationContext)
            setOverride(RolloutVariantKeys.MMF_ADS_POST_WORKOUT_INTERSTITIAL, adsVariant)
            setOverride(RolloutVariantKeys.MMF_ADS_FEED, adsVariant)
        }
        val adapter = PremiumUpgradeRecyclerAdapter_Factory.create({ ImageCache(activity) }, { activity }).get()
        val controller = PremiumUpgradeFragmentController_Factory.create(
            { activity }, { adapter }, PremiumUpgradeModelManager_Factory.create({ activity }, { rollouts }),
        ).get()

        val recycler = RecyclerView(activity)
        activity.setContentView(recycler)
        controller.setRecyclerView(recycler)
        controller.register()
        recycler.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY),
        )
        recycler.layout(0, 0, 1080, 20_000)

        return (0 until recycler.childCount).mapNotNull { i ->
            recycler.getChildAt(i).findViewById<TextView>(R.id.header)?.text?.toString()
        }
    }

    @Test
    fun theScreenListsTheBannerAndEveryPremiumFeature() {
        assertEquals(
            listOf("Go Premium", "Training plans", "Audio coaching", "Live tracking", "Heart rate zones", "No ads"),
            shownList(RolloutVariantKeys.ENABLED),
        )
    }

    @Test
    fun withoutAdsTheAdFreeFeatureIsNotOffered() {
        assertEquals(
            listOf("Go Premium", "Training plans", "Audio coaching", "Live tracking", "Heart rate zones"),
            shownList(RolloutVariantKeys.CONTROL),
        )
    }
}
