package com.velvadex.android.dataconsumer.consumers

import com.velvadex.android.common.PermissionResult
import com.velvadex.android.dataconsumer.DataListener

/**
 * Told each permission result that the [PermissionDataConsumer] receives.
 */
abstract class PermissionResultListener : DataListener {
    open fun permissionResultsReceived(result: PermissionResult) {}
}
