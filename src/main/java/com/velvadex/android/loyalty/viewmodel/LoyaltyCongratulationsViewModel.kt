package com.velvadex.android.loyalty.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.loyalty.analytics.LoyaltyAnalytics

/**
 * Analytics of the loyalty congratulations screen, shown after the user enrolled.
 */
class LoyaltyCongratulationsViewModel(
    override val analyticsManager: AnalyticsManager
) : BaseViewModel(), LoyaltyAnalytics {

    companion object {
        fun provideFactory(analyticsManager: AnalyticsManager): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return LoyaltyCongratulationsViewModel(analyticsManager) as T
                }
            }
    }

    override val screen: LoyaltyAnalytics.Screen
        get() = LoyaltyAnalytics.Screen.LoyaltyCongratulationsFragment()

    fun viewChallengesButtonTapped() {
        buttonTapped("view_challenges", "view_challenges", null, null)
    }

    fun pilotSuccessCloseButtonTapped() {
        closeButtonTapped()
    }

    fun screenRewardsLocker(startTime: Long) {
        screenViewed(startTime, "loyal_pilot_enroll")
    }
}
