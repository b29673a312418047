/*
 * Backs the shoe detail settings page: it sends the user's retire, delete and firmware-check
 * actions to the shoe manager and sends the callback results back to the view. The view is held
 * only weakly, so every result is dropped when the page is gone. init must run first, because it
 * sets the address and shoe record that the other methods read. The address filters firmware and
 * retire results to this one shoe, and a successful retire replaces the stored record.
 */
package com.ua.qualevel.ui.settings

import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeDeletionCallback
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeFirmwareUpdateCallback
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeRetireCallback
import com.ua.qualevel.control.shoehome.contracts.AtlasShoeManager
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil
import com.ua.qualevel.ui.AtlasUiManager
import com.ua.qualevel.ui.oobe.firmware.AtlasFirmwareUpdateData
import com.ua.qualevel.ui.oobe.firmware.AtlasOobeFirmwareRetrievalCallback
import com.ua.qualevel.ui.versioning.AtlasDeviceVersion
import com.ua.qualevel.ui.versioning.AtlasShoeDevicePodVersionUtil
import com.ua.dalnelia.DeviceLog
import java.lang.ref.WeakReference

/**
 * Content Presenter for the Shoe Detail page.
 */
class AtlasDetailPresenter(view: AtlasDetailContract.View) : AtlasDetailContract.Presenter, AtlasShoeRetireCallback, AtlasShoeFirmwareUpdateCallback, AtlasOobeFirmwareRetrievalCallback, AtlasShoeDeletionCallback {

    /**
     * Taken from the shoe home loader of AtlasUiManager when the object is built and never
     * replaced.
     */
    private val shoeManager: AtlasShoeManager
    /**
     * A weak reference, so a pending manager callback does not keep a closed page in memory.
     */
    private val view: WeakReference<AtlasDetailContract.View>
    /**
     * Stays null until init runs, and while it is null, firmware registration and unregistration
     * do nothing.
     */
    private var deviceAddress: String? = null
    /**
     * Kept so the firmware-availability result can be written back. It is asserted non-null there,
     * so that result must not arrive before init.
     */
    private var atlasShoeData: AtlasShoeData? = null

    companion object {
        private val TAG = AtlasDetailPresenter::class.java.simpleName
        /**
         * Passed to connectShoe when a firmware update completes.
         */
        private const val CONNECT_TIMEOUT: Long = 30000
    }

    init {
        this.view = WeakReference(view)
        shoeManager = AtlasUiManager.getAtlasShoeHomeLoader().shoeManager
    }

    private fun getView(): AtlasDetailContract.View? {
        return view.get()
    }

    override fun init(atlasShoeData: AtlasShoeData) {
        this.atlasShoeData = atlasShoeData
        deviceAddress = atlasShoeData.deviceAddress
    }

    override fun registerFirmwareCallback() {
        if (deviceAddress != null) {
            // The registration is keyed by address, so unregister needs the same address, which
            // init sets.
            shoeManager.registerAtlasShoeFirmwareUpdateCallbacks(deviceAddress!!, this)
        }
    }

    override fun unregisterFirmwareCallback() {
        if (deviceAddress != null) {
            shoeManager.unregisterAtlasShoeFirmwareUpdateCallbacks(deviceAddress!!)
        }
    }

    /**
     * The shoe passed here only supplies the query values. The answer is written to the record
     * stored by init.
     */
    override fun checkForFirmwareUpdate(atlasShoeData: AtlasShoeData) {
        AtlasUiManager.getAtlasOobeFirmwareIntegrationCallback()
                .onIsDeviceFirmwareUpdateAvailable(
                        atlasShoeData.device,
                        atlasShoeData.firmwareVersion,
                        atlasShoeData.hardwareVersion,
                        this)
    }

    override fun onDeviceFirmwareRequired(required: Boolean, e: Exception?) {
        // not used
    }

    /**
     * Sets the update flag, saves the shoe through the manager, then refreshes the view if it
     * still exists.
     */
    override fun onDeviceFirmwareAvailable(available: Boolean, e: Exception?) {
        val view = getView()
        atlasShoeData!!.hasFirmwareUpdate = available
        shoeManager.updateAtlasShoe(atlasShoeData!!)
        view?.setUpdatedShoe(atlasShoeData!!)
    }

    override fun onFirmwareUpdateDataRetrieved(firmwareData: AtlasFirmwareUpdateData, e: Exception?) {
        // not used
    }

    override fun onFirmwareComplete(atlasShoeData: AtlasShoeData) {
        // Reconnects after flashing, then saves the returned record.
        shoeManager.connectShoe(atlasShoeData, CONNECT_TIMEOUT)
        shoeManager.updateAtlasShoe(atlasShoeData)
    }

    override fun onRetireShoesClicked(atlasShoeData: AtlasShoeData) {
        val atlasDeviceVersion: AtlasDeviceVersion = AtlasShoeDevicePodVersionUtil.getAtlasDeviceVersion(atlasShoeData)
        // Arguments after the event name alternate as key then value. The device version gets a
        // "V" prefix.
        AtlasAnalyticsUtil.trackAnalytics("atlasGeneric",
                "retire_shoe_confirmation_tapped",
                "screen_name",
                "shoe_details",
                "shoe_device",
                String.format("V%s", atlasDeviceVersion))
        shoeManager.retireAtlasShoe(atlasShoeData, this)
    }

    override fun onDeleteShoesClicked(atlasShoeData: AtlasShoeData) {
        shoeManager.deleteShoe(atlasShoeData, this)
    }

    override fun onFirmwareUpdate(atlasShoeData: AtlasShoeData) {
        val view = getView()
        // Updates for any other address are ignored.
        if (deviceAddress != null && deviceAddress == atlasShoeData.deviceAddress) {
            view?.setUpdatedShoe(atlasShoeData)
        }
    }

    override fun onAtlasShoeDeleted(atlasShoeData: AtlasShoeData, exception: Exception?) {
        // A null exception means the delete succeeded.
        if (exception == null) {
            view.get()?.let { it.onDeleted(atlasShoeData) }
        } else {
            view.get()?.let { it.onDeleteFailed(atlasShoeData, exception) }
        }
    }

    override fun onAtlasShoeRetired(atlasShoeData: AtlasShoeData?, e: Exception?) {
        // With no view, the result is discarded and nothing is logged.
        val view = getView() ?: return
        if (atlasShoeData != null && e == null) {
            // A successful retire for another address is ignored. For this shoe it replaces the
            // stored record.
            if (deviceAddress == atlasShoeData.deviceAddress) {
                this.atlasShoeData = atlasShoeData
                view.onRetired(atlasShoeData)
            }
        } else {
            // This is the failure path: the message of e is logged and e is passed to the view.
            DeviceLog.error("$TAG- Error retiring shoe: ${e!!.message}")
            view.onRetireFailed(e)
        }
    }
}
