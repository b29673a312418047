package com.velvadex.android.device.atlas.firmware

import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.qualevel.control.shoehome.AtlasShoeData

/**
 * Finds a shoe's firmware update state in the background and hands it, or the failure, to the
 * listener on the main thread.
 */
class AtlasGetFirmwareUpdateStateTask(
    private val firmwareManager: AtlasFirmwareManager,
    private val currentAtlas: AtlasShoeData,
    private val listener: AtlasFirmwareUpdateStateCallback,
    provider: DispatcherProvider
) : CoroutineTask<Void?, AtlasFirmwareUpdateState>(provider) {

    override suspend fun doWork(input: Void?): AtlasFirmwareUpdateState = firmwareManager.getFirmwareUpdateState(currentAtlas)

    override fun onSuccess(result: AtlasFirmwareUpdateState) {
        listener.onGetFirmwareUpdateState(currentAtlas, result, null)
    }

    override fun onError(exception: Exception) {
        listener.onGetFirmwareUpdateState(currentAtlas, null, exception)
    }
}
