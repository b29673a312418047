package com.ua.qualevel.ui.mock

import com.ua.dalnelia.DeviceLog
import com.velvadex.core.logging.tags.LogTags

import java.util.Collections

/**
 * This logs an error in the event the parameters aren't correct
 */
internal object AtlasMockedDeviceToolActivitySaveFailureLogger : () -> Unit {
    /**
     * Logs with a fresh exception so the log entry carries a stack trace.
     */
    override fun invoke() {
        DeviceLog.error(
            Collections.singletonList(LogTags.GENERAL),
            AtlasMockedDeviceToolActivity.TAG,
            "Failed to save mocked device. Invalid parameters.",
            RuntimeException("Failed to save mocked device")
        )
    }
}
