package com.velvadex.android.device.atlas.shoehome

import android.bluetooth.BluetoothAdapter
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.device.atlas.AtlasDeviceRestoreTask
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.UaException
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager
import com.ua.zenvenix.gear.GearManager
import com.ua.zenvenix.gear.user.UserGearListRef
import com.ua.zenvenix.premium.user.UserManager
import javax.inject.Inject

/**
 * Fills the shoe home after a member signs in. First the member's paired shoes on the server
 * (user gear with a device address) that this device does not remember yet, as after a sign-in
 * on a new phone, are remembered again through [AtlasDeviceRestoreTask]. Then each Atlas shoe this
 * device remembers, with the member's gear it is paired to, becomes a shoe of the shoe manager. A
 * remembered shoe with no gear yet is left until its gear is made.
 */
class PopulateShoeHomeTask @Inject constructor(provider: DispatcherProvider) :
    CoroutineTask<Void?, Void?>(provider) {

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var gearManager: GearManager

    @Inject
    lateinit var atlasShoeManager: AtlasShoeManagerImpl

    @Inject
    lateinit var deviceManagerWrapper: DeviceManagerWrapper

    @Inject
    lateinit var dataSourceManager: DataSourceManager

    override suspend fun doWork(input: Void?): Void? {
        restorePairedShoes()
        for (atlasShoe in deviceManagerWrapper.getRememberedAtlasDevices()) {
            val userGear = atlasShoe.userGear ?: continue
            atlasShoeManager.createAtlasShoe(userGear, atlasShoe)?.let { atlasShoeManager.updateAtlasShoe(it) }
        }
        return null
    }

    private suspend fun restorePairedShoes() {
        val user = userManager.currentUserRef ?: return
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter() ?: return
        val deviceManager = deviceManagerWrapper.getBaseDeviceManager()
        val remembered = deviceManager.rememberedDevices.map { it.address }
        // Without the server's gear list nothing is restored; the shoe home is still filled.
        val gear = try {
            gearManager.fetchUserGear(UserGearListRef.getBuilder().setUser(user).build()).all
        } catch (e: UaException) {
            MmfLogger.error(PopulateShoeHomeTask::class.java, "Unable to fetch the member's gear to restore", e)
            return
        }
        val pairedShoes = gear.filter { it.deviceAddress != null && it.isRetired != true && it.deviceAddress !in remembered }
        if (pairedShoes.isNotEmpty()) {
            AtlasDeviceRestoreTask(bluetoothAdapter, deviceManager, dispatcherProvider).doWork(pairedShoes)
        }
    }

    override fun onSuccess(result: Void?) {
        clear()
    }

    override fun onError(exception: Exception) {
        MmfLogger.error(PopulateShoeHomeTask::class.java, "Unable to populate the shoe home", exception)
        clear()
    }
}
