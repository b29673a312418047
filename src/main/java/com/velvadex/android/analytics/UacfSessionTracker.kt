package com.velvadex.android.analytics

import android.content.Context

/**
 * The app's UACF analytics session tracker, made once per app for the application context by
 * ApplicationModule.provideUacfSessionTracker and injected into AnalyticsManager.
 */
class UacfSessionTracker(@Suppress("UNUSED_PARAMETER") context: Context)
