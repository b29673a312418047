package com.velvadex.android.device.atlas.shoehome

import com.velvadex.android.gear.SelectedGearManager
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeReactivateCallback
import com.ua.zenvenix.UaException
import com.ua.zenvenix.gear.GearManager

/**
 * Brings a retired shoe back: its user gear is saved with the retired flag cleared (the reverse
 * of AtlasShoeManagerImpl's retire task), and the shoe built from the saved gear replaces the
 * one in the shoe manager's map.
 */
class ReactivateAtlasShoeTask(
    private val gearManager: GearManager,
    private val atlasShoeManager: AtlasShoeManagerImpl,
    private val selectedGearManager: SelectedGearManager,
    private val callback: AtlasShoeReactivateCallback,
    provider: DispatcherProvider
) : CoroutineTask<AtlasShoeData, AtlasShoeData?>(provider) {

    /** Set in doWork when it returns null, so onSuccess can report why. */
    private var exception: Exception? = null

    override suspend fun doWork(input: AtlasShoeData?): AtlasShoeData? {
        val userGearId = input?.userGearId
        if (userGearId.isNullOrEmpty()) {
            exception = IllegalArgumentException("Unable to reactivate a shoe without a UserGear ID")
            return null
        }
        val userGear = selectedGearManager.getUserGearForUserGearId(userGearId)
        if (userGear == null) {
            exception = UaException("Unable to find UserGear for given UserGear ID")
            return null
        }
        userGear.setRetired(false)
        val updatedUserGear = gearManager.updateUserGear(userGear.ref, userGear)
        return atlasShoeManager.createAtlasShoe(updatedUserGear)
    }

    override fun onSuccess(result: AtlasShoeData?) {
        if (result != null) {
            atlasShoeManager.updateAtlasShoe(result)
        }
        callback.onAtlasShoeReactivated(result, exception)
        clear()
    }

    override fun onError(exception: Exception) {
        callback.onAtlasShoeReactivated(null, exception)
        clear()
    }
}
