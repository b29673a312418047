/*
 * Refreshes the fragment's view for each connection update.
 */
package com.velvadex.android.activity.device.heartrate

import io.uacf.studio.data.DeviceConnectionInformation

/**
 * Updates the fragment UI when connection status changes.
 */
internal class HrConnectFragmentConnectionStatusCollector(
    private val fragment: HrConnectFragment,
) : suspend (DeviceConnectionInformation) -> Unit {
    @Suppress("RedundantSuspendModifier")
    override suspend operator fun invoke(info: DeviceConnectionInformation) {
        // A status of 1 leaves the view unchanged; every other status triggers a refresh.
        if (info.status != 1) {
            fragment.updateViewState()
        }
    }
}
