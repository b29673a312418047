/*
 * Shared listener that logs a failed calories data item put at debug level, without retrying.
 */
package com.velvadex.android.remote

import com.google.android.gms.tasks.OnFailureListener
import com.velvadex.android.common.MmfLogger

internal object WearManagerCaloriesFailureListener : OnFailureListener {
    override fun onFailure(it: Exception) = MmfLogger.debug(WearManager::class.java, "Failed to send calories data")
}
