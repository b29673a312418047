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
 * Popup for Location Permissions
 */
class LocationPermissionsPopup @Inject constructor(
    private val permissionsManager: PermissionsManager,
    private val popupSettings: PopupSettings,
    private val popupDataEmitter: PopupDataEmitter,
    dispatcherProvider: DispatcherProvider
) : FragmentPopup() {
    /*********************************************************************************
     * Injects
     */
    @Inject lateinit var context: Context

    /*********************************************************************************
     * Member variables
     */
    private val locationPopupScope: CoroutineScope = CoroutineScope(Job() + dispatcherProvider.io())
    private var popupShown: Boolean = false

    /*********************************************************************************
     * CONSTRUCTOR
     */
    init {
        // Registration happens once at construction; permissions granted later do not remove the
        // popup from PopupSettings here.
        if(!permissionsManager.areLocationPermissionsGranted()) {
            popupSettings.setShouldShowPopup(getPopupKey())
        }
    }

    /*********************************************************************************
     * Overrides from FragmentPopup
     */

    override fun getPopupKey(): PopupSettings.PopupType {
        return PopupSettings.PopupType.LOCATION_PERMISSIONS
    }

    override fun showPopup() {
        // Set before requesting, so a result that arrives immediately is still recognised as
        // belonging to this popup.
        popupShown = true
        //Will use this to detect if the user has given permission or not from the popup. Collected
        // only from this request until its result, so the shared flow does not hold the popup.
        locationPopupScope.launch {
            permissionsManager.permissionResultFlow.launchAndConsumeNullable(this) {
                it?.run {
                    // popupShown limits this to results that follow this popup's own request, so a
                    // location permission result from elsewhere does not finish this popup.
                    if(popupShown && permissionsManager.checkLocationPermissionsRequested(permissions.toTypedArray())) {
                        //call updates to process granted or not granted
                        popupShown = false
                        popupDataEmitter.updatePopupFinished("LOCATION_PERMISSIONS")
                        this@launch.cancel()
                    }
                }
            }
        }
        permissionsManager.requestLocationPermissions(context as HostActivity)
    }
}
