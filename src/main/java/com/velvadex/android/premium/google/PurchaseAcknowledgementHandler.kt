package com.velvadex.android.premium.google

import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.core.coroutines.DispatcherProvider
import javax.inject.Inject

/**
 * Acknowledges the store's purchases. The billing stand-in reports nothing bought, so there is
 * nothing to acknowledge: it holds only what PurchaseAcknowledgementHandler_Factory hands it.
 */
class PurchaseAcknowledgementHandler @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val dispatcherProvider: DispatcherProvider
)
