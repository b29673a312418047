package com.velvadex.android.analytics

import android.content.Context
import com.velvadex.android.config.AppConfig
import com.velvadex.android.record.RecordTimer
import com.velvadex.android.user.UserLocationStore
import com.velvadex.core.coroutines.DispatcherProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The analytics session's start. Its members are those its factory and members injector
 * set; no file calls a method of it, so it has none.
 */
@Singleton
class SessionStartedManager @Inject constructor() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var recordTimer: RecordTimer

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var userLocationStore: UserLocationStore

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider
}
