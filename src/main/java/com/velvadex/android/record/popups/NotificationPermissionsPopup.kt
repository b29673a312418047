/*
 * Flags the notification permissions popup as due at construction when those permissions are not
 * yet granted. When shown, it starts collecting permission results in a coroutine and then
 * requests the permission. The popupShown flag is shared between showPopup and that collector. The
 * first matching result clears the flag, reports the popup as finished to the emitter, and stops
 * collecting.
 */
package com.velvadex.android.record.popups

import android.content.Context
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.common.PermissionsManager
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsumeNullable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Popup for Notification Permissions
 */
class NotificationPermissionsPopup @Inject constructor(private val permissionsManager: PermissionsManager,
                                                       settings: PopupSettings,
                                                       private val popupDataEmitter: PopupDataEmitter,
                                                       dispatcherProvider: DispatcherProvider) : FragmentPopup() {
    @Inject lateinit var context: Context

    /**
     * The scope has its own Job on the IO dispatcher, and each showPopup launches one collector in
     * it.
     */
    private val notificationPopupScope: CoroutineScope = CoroutineScope(Job() + dispatcherProvider.io())
    /**
     * The flag stops a result that arrives while no popup is pending from finishing the popup.
     */
    private var popupShown: Boolean = false

    /*********************************************************************************
     * CONSTRUCTOR
     */
    init {
        // If the permissions are already granted here, nothing is flagged and this popup is not
        // marked as due.
        if(!permissionsManager.areNotificationPermissionsGranted()) {
            settings.setShouldShowPopup(getPopupKey())
        }
    }

    /*********************************************************************************
     * Overrides from FragmentPopup
     */

    override fun getPopupKey(): PopupSettings.PopupType {
        return PopupSettings.PopupType.NOTIFICATION_PERMISSIONS
    }

    override fun showPopup() {
        popupShown = true
        // Collected only from this request until its result, so the shared flow does not hold the
        // popup.
        notificationPopupScope.launch {
            permissionsManager.permissionResultFlow.launchAndConsumeNullable(this) {
                it?.run {
                    // Both conditions must hold: the popup is pending, and the manager reports the
                    // result as a notification permission request. Results for other requests are
                    // skipped.
                    if(popupShown && permissionsManager.checkNotificationPermissionsRequested(permissions.toTypedArray())) {
                        //call updates to process granted or not granted
                        popupShown = false
                        popupDataEmitter.updatePopupFinished("NOTIFICATION_PERMISSIONS")
                        // Cancelling the launched coroutine ends collection after the first
                        // matching result.
                        this@launch.cancel()
                    }
                }
            }
        }
        // The injected context must be a HostActivity, or the cast throws ClassCastException.
        permissionsManager.requestNotificationPermissionIfNecessary(context as HostActivity)
    }
}
