package com.velvadex.android.activity.notifications

import com.velvadex.android.notification.inbox.NotificationsPendingCountCache
import io.uacf.inbox.sdk.UacfNotificationSdk
import javax.inject.Inject
import javax.inject.Provider

/**
 * Keeps the count that the bell icon shows: the inbox notifications the user has not been shown
 * yet. The inbox is asked only when a screen calls [updateCachedPendingCount], e.g. after the user
 * read or deleted notifications.
 */
class BellIconManager @Inject constructor() {

    @Inject lateinit var notificationsPendingCountCache: NotificationsPendingCountCache

    /** Resolved on first use, so screens that never touch the inbox don't need its SDK. */
    @Inject lateinit var notificationSdk: Provider<UacfNotificationSdk>

    val cachedPendingCount: Int
        get() = notificationsPendingCountCache.pendingCount

    fun updateCachedPendingCount() {
        notificationsPendingCountCache.pendingCount = notificationSdk.get().getCountForStates(PENDING_STATES)
    }

    private companion object {
        const val PENDING_STATES = "PENDING"
    }
}
