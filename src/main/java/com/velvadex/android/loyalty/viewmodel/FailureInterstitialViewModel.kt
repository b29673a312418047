package com.velvadex.android.loyalty.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.loyalty.analytics.LoyaltyAnalytics

/**
 * Analytics of the screen shown after the user joined the loyalty waiting list.
 */
class FailureInterstitialViewModel(
    override val analyticsManager: AnalyticsManager
) : BaseViewModel(), LoyaltyAnalytics {

    companion object {
        fun provideFactory(analyticsManager: AnalyticsManager): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return FailureInterstitialViewModel(analyticsManager) as T
                }
            }
    }

    override val screen: LoyaltyAnalytics.Screen
        get() = LoyaltyAnalytics.Screen.LoyaltyFailureInterstitialFragment()

    fun enrolledWaitList() {
        userEnrolledWaitList()
    }

    fun viewChallengesButtonTapped() {
        buttonTapped("view_challenges", "view_challenges", null, null)
    }

    fun waitListSuccessCloseButtonTapped() {
        closeButtonTapped()
    }

    fun viewWaitListSuccess(startTime: Long) {
        screenViewed(startTime, "loyal_pilot_waitlist")
    }
}
