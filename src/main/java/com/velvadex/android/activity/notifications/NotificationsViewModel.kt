/*
 * Feeds the notification inbox screen: it reads the stored notifications from the notification SDK
 * into LiveData, updates their states through the SDK, and starts syncs through the sync emitter.
 * loadNotifications posts the current list first and only then moves PENDING notifications to
 * UNREAD, so the posted list carries the states from before that update. The view model registers
 * itself as the callback for foreground syncs, so each finished sync reloads the list. It also
 * refreshes the user's premium status on the IO dispatcher.
 */
package com.velvadex.android.activity.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.sync.engine.MmfSyncGroup
import com.velvadex.android.sync.engine.StartSyncType
import com.velvadex.android.sync.engine.SyncDataEmitter
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.premium.user.UserManager
import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.premiumStatus.PremiumStatusManager
import com.fennora.sync.engine.UacfScheduleFinishedInfo
import com.fennora.sync.engine.UacfScheduleProgressInfo
import com.fennora.sync.engine.UacfSchedulerEngine
import io.uacf.inbox.sdk.UacfNotificationSdk
import io.uacf.inbox.sdk.model.UacfNotification
import javax.inject.Inject
import kotlinx.coroutines.withContext

class NotificationsViewModel @Inject constructor(
    val premiumStatusManager: PremiumStatusManager,
    val premiumManager: PremiumManager,
    val userManager: UserManager,
    val dispatcherProvider: DispatcherProvider,
    val syncDataEmitter: SyncDataEmitter,
) : BaseViewModel(), UacfSchedulerEngine.Callbacks<MmfSyncGroup> {
    /**
     * Injected as a field, so it must be set before any method that calls the SDK runs.
     */
    @Inject
    lateinit var notificationSdk: UacfNotificationSdk

    private val _notifications = MutableLiveData<List<UacfNotification>>()
    val notifications: LiveData<List<UacfNotification>>
        get() = _notifications

    suspend fun fetchPremiumStatus() {
        // get premium status
        withContext(dispatcherProvider.io()) {
            // Does nothing when there is no current user.
            userManager.currentUser?.let { user ->
                when (val premiumStatus = premiumStatusManager.getPremiumStatus(user.id)) {
                    is HttpResult.Success -> premiumManager.updatePremiumStatus(premiumStatus.data)
                    is HttpResult.Failure -> {
                        // A failure is only logged, and premiumManager is not updated.
                        MmfLogger.error(NotificationsViewModel::class.java, "Error fetching premium status", premiumStatus.error)
                    }
                }
            }
        }
    }

    /** Fills the list with the inbox as stored (synced from the server at sign-in and by the syncs). */
    fun fetchNotifications() {
        loadNotifications()
    }

    fun loadNotifications() {
        // populate the list with notifications stored in the SDK
        _notifications.postValue(notificationSdk.allNotifications)
        // update notification states PENDING -> UNREAD
        notificationSdk.updateNotifications("PENDING", "UNREAD")
    }

    fun syncNotifications() {
        // Passing this as the callback is what makes onCompleted reload the list when the
        // foreground sync finishes.
        syncDataEmitter.startSync(listOf(MmfSyncGroup.FOREGROUND), this, StartSyncType.ENQUEUE)
    }

    fun readNotification(notification: UacfNotification, position: Int, offset: Int) {
        // updates notification state from UNREAD -> READ
        if (notification.state != "READ" && notificationSdk.updateNotification(notification.engagementId, "READ")) {
            notificationSdk.reportNotificationRead(notification.engagementId, position, offset)
        }
    }

    fun deleteNotification(engagementId: String) {
        // The debounced sync that follows names no groups and no callback, so this view model's
        // onCompleted is not invoked for it.
        notificationSdk.deleteNotification(engagementId)
        // re-sync the content when a notification is deleted
        syncDataEmitter.startSync(emptyList(), null, StartSyncType.DEBOUNCE)
    }

    override fun onCompleted(info: UacfScheduleFinishedInfo<MmfSyncGroup>?) {
        // update the live data list/notifications when the sync is complete
        loadNotifications()
    }

    /**
     * Progress is ignored; only completion reloads the list.
     */
    override fun onProgress(info: UacfScheduleProgressInfo<MmfSyncGroup>?) {}
}
