/*
 * Fetches the user gear named by the shoe data's gear id, sets its name to the shoe's name and
 * sends the update back through the gear manager as a coroutine task. Failures inside doWork do
 * not throw: they are saved in the exception field and doWork returns null. onSuccess then reads
 * that field to tell the callback why the update failed. onError reports errors handed over by the
 * base task.
 */
package com.velvadex.android.device.atlas

import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.logging.tags.LogTags
import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.dalnelia.DeviceLog
import com.ua.zenvenix.UaException
import com.ua.zenvenix.gear.GearManager
import com.ua.zenvenix.gear.user.UserGear
import com.ua.zenvenix.gear.user.UserGearRef

class AtlasUserGearUpdateTask(
        private val atlasShoeData: AtlasShoeData?,
        private val userGearManager: GearManager?,
        private val callback: AtlasUserGearUpdateCallback?,
        provider: DispatcherProvider
) : CoroutineTask<Unit, UserGear?>(provider) {

    companion object {
        private val TAG = AtlasUserGearUpdateTask::class.java.simpleName
    }

    /**
     * Set on each failure path in doWork so onSuccess can pass the cause on; stays null if the
     * update call returns null without throwing.
     */
    private var exception: Exception? = null

    override suspend fun doWork(args: Unit?): UserGear? {
        // A null callback is the only case here that throws; every other failure goes through
        // exception and a null result.
        checkNotNull(callback) { "null callback" }

        if (atlasShoeData == null || userGearManager == null) {
            exception = IllegalArgumentException("one or more null args")
            return null
        }

        if (atlasShoeData.userGearId == null) {
            exception = IllegalArgumentException("invalid atlas data")
            return null
        }

        val userGear: UserGear?
        try {
            val userGearRef = UserGearRef.getBuilder()
                    .setGearId(atlasShoeData.userGearId)
                    .build()
            DeviceLog.info(listOf(LogTags.NETWORK), TAG, "fetching user gear for id: %s", userGearRef.id)
            userGear = userGearManager.fetchUserGear(userGearRef)
        } catch (e: UaException) {
            exception = e
            return null
        }

        // A fetch that returns null without throwing also counts as a failure.
        if (userGear == null) {
            exception = IllegalStateException("null UserGear for id: " + atlasShoeData.userGearId)
            return null
        }

        // Only the name changes; every other field of the fetched gear is sent back as it was
        // fetched.
        userGear.name = atlasShoeData.name

        var updatedUserGear: UserGear? = null
        try {
            DeviceLog.info(listOf(LogTags.NETWORK), TAG, "updating user gear for id: %s", userGear.ref.id)
            updatedUserGear = userGearManager.updateUserGear(userGear.ref, userGear)
        } catch (e: UaException) {
            exception = e
        }
        return updatedUserGear
    }

    override fun onSuccess(result: UserGear?) {
        callback?.let {
            if (result != null) {
                it.onUserGearUpdated(result)
            } else {
                // When updateUserGear returned null without throwing, no cause was recorded, so
                // this generic Exception is sent instead.
                it.onUpdateFailed(exception ?: Exception("user gear was null"))
            }
        }
        clear()
    }

    override fun onError(error: Exception) {
        callback?.onUpdateFailed(error)
        clear()
    }
}
