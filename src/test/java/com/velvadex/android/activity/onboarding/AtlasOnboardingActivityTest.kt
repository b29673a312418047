package com.velvadex.android.activity.onboarding

import android.app.Activity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.velvadex.android.R
import com.velvadex.android.activity.achievements.onboarding.AtlasOnboardingAchievementsFragment
import com.velvadex.android.activity.achievements.onboarding.AtlasOnboardingActivityViewModel
import com.velvadex.android.activity.achievements.onboarding.AtlasOnboardingCoachingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/**
 * The shoe onboarding as the OOBE opens it: Next walks the three coaching steps, then the
 * achievements page, whose second Next completes the onboarding with RESULT_OK.
 */
@RunWith(RobolectricTestRunner::class)
class AtlasOnboardingActivityTest {

    @Test
    fun nextWalksTheCoachingStepsThenTheAchievementsAndCompletes() {
        val controller = Robolectric.buildActivity(AtlasOnboardingActivity::class.java).setup()
        val activity = controller.get()
        val next = activity.findViewById<View>(R.id.onboarding_next_button)
        val viewModel = ViewModelProvider(activity)[AtlasOnboardingActivityViewModel::class.java]
        fun screen() = activity.supportFragmentManager.findFragmentById(R.id.onboarding_container)

        assertTrue(screen() is AtlasOnboardingCoachingFragment)
        val titles = mutableListOf(viewModel.onboardingCoachingViewModel.value!!.titleText)
        repeat(2) {
            next.performClick()
            titles += viewModel.onboardingCoachingViewModel.value!!.titleText
        }
        assertEquals(listOf(activity.getString(R.string.onboarding_header_coaching),
                activity.getString(R.string.onboarding_header_cadence_range),
                activity.getString(R.string.onboarding_header_stay_green)), titles)
        assertTrue(screen() is AtlasOnboardingCoachingFragment)

        next.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen() is AtlasOnboardingAchievementsFragment)

        next.performClick()
        assertFalse(activity.isFinishing)
        next.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun aStopDuringTheAchievementsScrollStillShowsTheBadgeAfterTheReturn() {
        val controller = Robolectric.buildActivity(AtlasOnboardingActivity::class.java).setup()
        val activity = controller.get()
        val next = activity.findViewById<View>(R.id.onboarding_next_button)
        repeat(3) { next.performClick() }
        activity.supportFragmentManager.executePendingTransactions()

        controller.pause().stop()
        controller.start().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.defy_gravity_image).visibility)
    }
}
