package com.velvadex.android.device.managers

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.SystemFeatures
import com.velvadex.android.device.atlas.AtlasShoe
import com.velvadex.android.device.atlas.AtlasV2Shoe
import com.velvadex.android.device.data.DeviceWrapper
import com.velvadex.android.device.data.HeartRateDeviceWrapper
import com.velvadex.android.sensor.HwSensorEnum
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.logging.tags.LogTags
import com.ua.belrefen.common.AtlasV2Device
import com.ua.belrefen.common.AtlasV2XDevice
import com.ua.qualevel.common.AtlasDevice
import com.ua.dalnelia.Device
import com.ua.dalnelia.DeviceManager
import com.ua.dalnelia.core.database.DatabaseNotInitializedException
import com.ua.zenvenix.gear.GearManager
import com.ua.zenvenix.premium.user.UserManager
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps one wrapper per device that the device SDK remembers (a shoe as an [AtlasV2Shoe], any
 * other device as a [HeartRateDeviceWrapper]), by sensor type and address, so the app talks to the
 * same wrapper for a device however it finds it again.
 */
class RememberedDeviceManager(
    private val baseDeviceManager: DeviceManager,
    private val atlasShoeProvider: Provider<AtlasV2Shoe>,
    private val heartRateWrapperProvider: Provider<HeartRateDeviceWrapper>,
    private val userManager: UserManager,
    private val gearManager: GearManager,
    private val systemFeatures: SystemFeatures,
    private val dispatcherProvider: DispatcherProvider
) {

    private val wrappers = ConcurrentHashMap<HwSensorEnum, MutableMap<String, DeviceWrapper>>()
    private val scope = CoroutineScope(Job() + dispatcherProvider.io())

    private fun sensorTypeOf(device: Device): HwSensorEnum = when (device) {
        is AtlasV2Device, is AtlasV2XDevice -> HwSensorEnum.ATLAS_V2
        is AtlasDevice -> HwSensorEnum.ATLAS
        else -> HwSensorEnum.HEART_RATE
    }

    private fun wrappersOf(sensorType: HwSensorEnum): MutableMap<String, DeviceWrapper> =
        wrappers.getOrPut(sensorType) { ConcurrentHashMap() }

    /**
     * The wrapper of a remembered device, made the first time the device is asked for. A first
     * generation shoe has none: the program makes wrappers for the second generation only.
     */
    fun getDeviceWrapperFromDevice(device: Device): DeviceWrapper? {
        if (!systemFeatures.hasBleSupport()) return null
        val sensorType = sensorTypeOf(device)
        if (sensorType == HwSensorEnum.ATLAS) return null
        val byAddress = wrappersOf(sensorType)
        return byAddress[device.address] ?: synchronized(byAddress) {
            byAddress.getOrPut(device.address) {
                val wrapper: DeviceWrapper =
                    if (sensorType == HwSensorEnum.ATLAS_V2) atlasShoeProvider.get() else heartRateWrapperProvider.get()
                wrapper.init(baseDeviceManager, device)
                wrapper
            }
        }
    }

    /**
     * Remembers the device in the SDK's store and makes its wrapper.
     */
    @Throws(DatabaseNotInitializedException::class)
    fun rememberDevice(device: Device) {
        baseDeviceManager.rememberDevice(device)
        getDeviceWrapperFromDevice(device)
    }

    /**
     * Reads the devices the SDK remembers for the signed-in user on the IO dispatcher, makes a
     * wrapper for each new one and drops those of devices forgotten since, then runs onSuccess on
     * the main dispatcher. Without a user nothing is read and onSuccess does not run.
     */
    fun updateRememberedDevicesWithLatestForUser(onSuccess: () -> Unit) {
        if (!userManager.hasCurrentUser()) return
        scope.launch {
            val remembered = try {
                baseDeviceManager.rememberedDevices
            } catch (e: DatabaseNotInitializedException) {
                MmfLogger.error(RememberedDeviceManager::class.java, "Remembered devices not read", e, LogTags.BLUETOOTH)
                return@launch
            }
            val addresses = remembered.map { it.address }.toSet()
            for (byAddress in wrappers.values) {
                for (address in byAddress.keys.filter { it !in addresses }) {
                    byAddress.remove(address)?.let {
                        it.disconnect()
                        it.unregisterConnection()
                    }
                }
            }
            remembered.forEach { getDeviceWrapperFromDevice(it) }
            withContext(dispatcherProvider.main()) { onSuccess() }
        }
    }

    /** The devices the SDK remembers, or null when its store is not ready. */
    fun getAllRememberedDevices(): List<Device>? = try {
        baseDeviceManager.rememberedDevices
    } catch (e: DatabaseNotInitializedException) {
        null
    }

    /**
     * The wrappers of one sensor type by address, or of every type when sensorType is null.
     */
    fun getRememberedDevices(sensorType: HwSensorEnum?): MutableMap<String, DeviceWrapper> {
        if (sensorType != null) return HashMap(wrappersOf(sensorType))
        val all = HashMap<String, DeviceWrapper>()
        wrappers.values.forEach { all.putAll(it) }
        return all
    }

    fun getRememberedDevice(sensorType: HwSensorEnum, address: String): DeviceWrapper? =
        wrappersOf(sensorType)[address]

    fun getRememberedAtlasDevices(): MutableList<AtlasShoe> =
        (wrappersOf(HwSensorEnum.ATLAS).values + wrappersOf(HwSensorEnum.ATLAS_V2).values)
            .filterIsInstance<AtlasShoe>().toMutableList()

    fun getRememberedAtlasDevice(address: String): AtlasShoe? =
        getRememberedAtlasDevices().firstOrNull { it.deviceAddress == address }

    fun hasRememberedAtlasDevices(): Boolean = getRememberedAtlasDevices().isNotEmpty()

    /** The remembered shoe with this serial number; there must be one. */
    fun getDeviceBySerialNumber(serialNumber: String): AtlasShoe =
        getRememberedAtlasDevices().first { it.serialNumber == serialNumber }

    fun applyToRememberedAtlasDevices(action: (AtlasShoe) -> Unit) {
        getRememberedAtlasDevices().forEach(action)
    }

    fun forgetRememberedDevice(device: Device) {
        forgetRememberedDevice(device, sensorTypeOf(device))
    }

    /**
     * Disconnects and drops the device's wrapper of this type and forgets the device in the SDK.
     */
    fun forgetRememberedDevice(device: Device, sensorType: HwSensorEnum) {
        wrappersOf(sensorType).remove(device.address)?.let {
            it.disconnect()
            it.unregisterConnection()
        }
        baseDeviceManager.forgetDevice(device)
    }

    fun forgetAllRememberedDevices() {
        for (byAddress in wrappers.values) {
            byAddress.values.forEach {
                it.disconnect()
                it.unregisterConnection()
            }
            byAddress.clear()
        }
        try {
            baseDeviceManager.forgetAllDevices()
        } catch (e: Exception) {
            MmfLogger.error(RememberedDeviceManager::class.java, "Remembered devices not forgotten", e, LogTags.BLUETOOTH)
        }
    }
}
