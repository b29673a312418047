package com.velvadex.android.analytics.appsflyer

/** One labelled value of the AppsFlyer debug screen; tapping the row copies [value]. */
data class AppsFlyerDebugRow(val label: String, val value: String)
