/*
 * Shared listener that logs a failed activity-type data item put at debug level, without retrying.
 */
package com.velvadex.android.remote

import com.google.android.gms.tasks.OnFailureListener
import com.velvadex.android.common.MmfLogger

internal object WearManagerActivityTypeFailureListener : OnFailureListener {
    override fun onFailure(it: Exception) = MmfLogger.debug(WearManager::class.java, "Failed to send activity type data")
}
