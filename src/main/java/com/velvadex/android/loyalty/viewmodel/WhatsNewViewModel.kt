package com.velvadex.android.loyalty.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.loyalty.analytics.LoyaltyAnalytics

/**
 * Analytics of the loyalty what's new sheet.
 */
class WhatsNewViewModel(
    override val analyticsManager: AnalyticsManager
) : BaseViewModel(), LoyaltyAnalytics {

    companion object {
        fun provideFactory(analyticsManager: AnalyticsManager): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return WhatsNewViewModel(analyticsManager) as T
                }
            }
    }

    override val screen: LoyaltyAnalytics.Screen
        get() = LoyaltyAnalytics.Screen.WhatsNewFragment()

    fun screenClosed() {
        screenClosedOnSwipeDown()
    }

    fun whatsNewButtonTapped() {
        trackButtonTapForWhatsNew("im_interested", "loyal_zip_gate")
    }

    fun whatsNewScreenViewed(startTime: Long) {
        screenViewedWhatsNew(startTime)
    }
}
