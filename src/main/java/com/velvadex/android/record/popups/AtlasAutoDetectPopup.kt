package com.velvadex.android.record.popups

import com.velvadex.android.device.DeviceManagerWrapper
import javax.inject.Inject

/**
 * Popup that shows the shoe auto-detect screen once a shoe was found nearby (PopupCoordinator
 * flags it through showAutoDetect()).
 */
class AtlasAutoDetectPopup @Inject constructor() : FragmentPopup() {

    @Inject lateinit var deviceManagerWrapper: DeviceManagerWrapper

    override fun getPopupKey(): PopupSettings.PopupType {
        return PopupSettings.PopupType.ATLAS_AUTO_DETECT
    }

    override fun showPopup() {
        deviceManagerWrapper.showAutoDetect()
    }
}
