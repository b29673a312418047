package com.velvadex.android.analytics

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tracks e-commerce promotions: a promotion shown on a screen (an impression) and a promotion
 * tapped (a click), each as an analytics event with the promotion's id.
 */
@Singleton
class EcommManager @Inject constructor(private val analyticsManager: AnalyticsManager) {

    fun impression(promotionId: String?, screenName: String?) {
        analyticsManager.trackGenericEvent(
            EVENT_IMPRESSION,
            mapOf(PROMOTION_ID to promotionId, SCREEN_NAME to screenName),
        )
    }

    fun click(promotionId: String?) {
        analyticsManager.trackGenericEvent(EVENT_CLICK, mapOf(PROMOTION_ID to promotionId))
    }

    companion object {
        const val EVENT_IMPRESSION = "ecomm_promotion_impression"
        const val EVENT_CLICK = "ecomm_promotion_click"
        const val PROMOTION_ID = "promotion_id"
        const val SCREEN_NAME = "screen_name"
    }
}
