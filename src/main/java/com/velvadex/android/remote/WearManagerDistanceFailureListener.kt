/*
 * Shared listener that logs a failed distance data item put at debug level, without retrying.
 */
package com.velvadex.android.remote

import com.google.android.gms.tasks.OnFailureListener
import com.velvadex.android.common.MmfLogger

internal object WearManagerDistanceFailureListener : OnFailureListener {
    override fun onFailure(it: Exception) = MmfLogger.debug(WearManager::class.java, "Failed to send distance data")
}
