/*
 * Handles the auto-detect fragment closing. Both callbacks detach this listener from the fragment
 * and mark the popup finished; an update also shows the version dialog and reports a
 * pairing_blocked analytics event.
 */
package com.velvadex.android.device

import com.velvadex.android.device.autodetect.AutoDetectFragment
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil

class DeviceManagerWrapperAutoDetectDismissListener(
    private val autoDetectFragment: AutoDetectFragment,
    private val wrapper: DeviceManagerWrapper
) : AutoDetectFragment.DismissListener {

    override fun onDismiss(fragment: AutoDetectFragment) {
        autoDetectFragment.dismissListener = null
        wrapper.popupDataEmitter.updatePopupFinished("ATLAS_AUTO_DETECT")
    }

    override fun onUpdate(fragment: AutoDetectFragment) {
        autoDetectFragment.dismissListener = null
        wrapper.popupDataEmitter.updatePopupFinished("ATLAS_AUTO_DETECT")
        // Skipped when the fragment is no longer attached to an activity, so neither the dialog
        // nor the event is sent then.
        fragment.activity?.let { activity ->
            wrapper.versionManager.createVersionDialog(activity).show()
            AtlasAnalyticsUtil.getPayload("pairing_blocked")
                .addProperty("entry_point", "shoe_auto_detect")
                .addProperty("app_version", "26.9.0")
            AtlasAnalyticsUtil.sendPayload("pairing_blocked")
        }
    }
}
