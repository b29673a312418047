package com.velvadex.android.device.atlas.firmware

import com.velvadex.android.device.fota.ShoeFirmwareUpdateData
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.qualevel.control.shoehome.AtlasShoeData

/**
 * Fetches a shoe's firmware patches in the background and hands them, or the failure, to the
 * callback on the main thread.
 */
class AtlasFetchFirmwarePatchesTask(
    private val shoeData: AtlasShoeData,
    private val callback: AtlasFetchFirmwarePatchesCallback,
    private val firmwareManager: AtlasFirmwareManager,
    provider: DispatcherProvider
) : CoroutineTask<Void?, ShoeFirmwareUpdateData>(provider) {

    override suspend fun doWork(input: Void?): ShoeFirmwareUpdateData = firmwareManager.fetchFirmwareData(shoeData)

    override fun onSuccess(result: ShoeFirmwareUpdateData) {
        callback.onFetchFirmwarePatches(result, null)
    }

    override fun onError(exception: Exception) {
        callback.onFetchFirmwarePatches(null, exception)
    }
}
