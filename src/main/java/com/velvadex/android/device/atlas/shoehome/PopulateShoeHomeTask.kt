package com.velvadex.android.device.atlas.shoehome

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import javax.inject.Inject

/**
 * Fills the shoe home after a member signs in: each Atlas shoe this device remembers, with the
 * member's gear it is paired to, becomes a shoe of the shoe manager. A remembered shoe with no gear
 * yet is left until its gear is made.
 */
class PopulateShoeHomeTask @Inject constructor(provider: DispatcherProvider) :
    CoroutineTask<Void?, Void?>(provider) {

    @Inject
    lateinit var atlasShoeManager: AtlasShoeManagerImpl

    @Inject
    lateinit var deviceManagerWrapper: DeviceManagerWrapper

    override suspend fun doWork(input: Void?): Void? {
        for (atlasShoe in deviceManagerWrapper.getRememberedAtlasDevices()) {
            val userGear = atlasShoe.userGear ?: continue
            atlasShoeManager.createAtlasShoe(userGear, atlasShoe)?.let { atlasShoeManager.updateAtlasShoe(it) }
        }
        return null
    }

    override fun onSuccess(result: Void?) {
        clear()
    }

    override fun onError(exception: Exception) {
        MmfLogger.error(PopulateShoeHomeTask::class.java, "Unable to populate the shoe home", exception)
        clear()
    }
}
