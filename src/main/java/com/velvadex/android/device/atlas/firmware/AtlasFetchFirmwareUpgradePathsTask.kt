package com.velvadex.android.device.atlas.firmware

import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider

/**
 * Reads the firmware upgrade paths from the server in the background and hands them, or the
 * failure, to the callback on the main thread. Paths that could not be read come as an exception.
 */
class AtlasFetchFirmwareUpgradePathsTask(
    private val firmwareUpdateManager: AtlasFirmwareUpdateManager,
    private val callback: AtlasFetchFirmwareUpgradePathsCallback,
    provider: DispatcherProvider
) : CoroutineTask<Void?, Array<AtlasFirmwareUpgradePath>>(provider) {

    override suspend fun doWork(input: Void?): Array<AtlasFirmwareUpgradePath> =
        firmwareUpdateManager.fetchFirmwareUpgradePaths() ?: throw IllegalStateException("No upgrade paths")

    override fun onSuccess(result: Array<AtlasFirmwareUpgradePath>) {
        callback.onFetchFirmwareUpgradePaths(result, null)
    }

    override fun onError(exception: Exception) {
        callback.onFetchFirmwareUpgradePaths(null, exception)
    }
}
