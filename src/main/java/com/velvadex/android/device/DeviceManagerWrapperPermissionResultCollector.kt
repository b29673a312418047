package com.velvadex.android.device

import android.content.pm.PackageManager

import com.velvadex.android.common.PermissionResult
import com.velvadex.android.common.PermissionsManager

internal class DeviceManagerWrapperPermissionResultCollector(
    private val wrapper: DeviceManagerWrapper
) : suspend (PermissionResult?) -> Unit {
    override suspend fun invoke(result: PermissionResult?) {
        // A null result is dropped without action.
        result ?: return
        // Only the location request counts, and one granted entry among the results is enough to
        // start auto-detect, even if others were denied.
        if (result.requestCode == PermissionsManager.REQUEST_CODE_LOCATION &&
            PackageManager.PERMISSION_GRANTED in result.grantResults
        ) {
            wrapper.startAutoDetectAndConnectIfNecessary()
        }
    }
}
