package com.velvadex.android.gear

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ua.dalnelia.ConnectionState
import com.velvadex.android.dal.settings.gear.GearSettings
import com.velvadex.android.dal.settings.gear.GearSettingsDatasource
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.device.atlas.AtlasShoe
import com.velvadex.android.device.managers.ConnectionStateManager
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.UaException
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.gear.GearManager
import com.ua.zenvenix.gear.user.UserGear
import com.ua.zenvenix.gear.user.UserGearListRef
import com.ua.zenvenix.gear.user.UserGearRef
import com.ua.zenvenix.premium.user.UserManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The gear the user records with: the selected gear kept in the gear settings (its user gear, its
 * catalogue gear and picture, and a shoe's address), the shoe connected in this session, and the
 * first shoe connected, which a new user's gear is made from.
 */
@Singleton
class SelectedGearManager @Inject constructor(
    private val gearSettingsDatasource: GearSettingsDatasource,
    private val userManager: UserManager,
    private val gearManager: GearManager,
    private val deviceManagerWrapper: DeviceManagerWrapper,
    private val connectionStateManager: ConnectionStateManager,
    private val dispatcherProvider: DispatcherProvider
) {
    private var connectedGearAddress: String? = null
    private var firstConnectedGearSerial: String? = null
    private var firstConnectedGearBluetoothAddress: String? = null

    init {
        // The selection kept in the settings database is read back once, off the main thread.
        CoroutineScope(dispatcherProvider.io()).launch { store { } }
    }

    /** Changes the stored selection, then reads the stored row back into the datasource's data. */
    private fun store(change: GearSettingsDatasource.() -> Unit) = synchronized(gearSettingsDatasource) {
        gearSettingsDatasource.change()
        gearSettingsDatasource.refresh()
    }

    val gearSettings: GearSettings
        get() = gearSettingsDatasource.data

    val selectedGearUserGearId: String?
        get() = gearSettings.userGearId

    fun getSelectedGearDeviceAddress(): String? = gearSettings.gearDeviceAddress

    val isSelectedGearAtlas: Boolean get() = !getSelectedGearDeviceAddress().isNullOrEmpty()

    /** The remembered shoe of the selected gear, or null when the selected gear is no shoe. */
    val selectedAtlasDeviceWrapper: AtlasShoe? get() =
        getSelectedGearDeviceAddress()?.let { deviceManagerWrapper.getRememberedAtlasDevice(it) }

    /** The connection state of the selected gear's shoe (no state when the selected gear is no shoe). */
    fun selectedGearConnectionState(): LiveData<ConnectionState> =
        getSelectedGearDeviceAddress()?.takeIf { it.isNotEmpty() }?.let { connectionStateManager.connectionState(it) }
            ?: MutableLiveData()

    fun setSelectedGearFromUserGear(userGear: UserGear?) {
        if (userGear == null) return
        val gear = userGear.gear
        store { save(GearSettings(
            userGearId = userGear.ref?.id,
            gearId = gear?.ref?.id,
            gearThumbnailUrl = gear?.tiltedPhotoUrl,
            gearDeviceAddress = userGear.deviceAddress,
        )) }
    }

    /** Selects the user's gear with this serial number, if the user has one. */
    fun setSelectedGearFromSerialNumber(serialNumber: String?) {
        setSelectedGearFromUserGear(getUserGearForSerialNumber(serialNumber))
    }

    fun clearSelectedGear() {
        store { resetAll() }
    }

    @JvmOverloads
    fun getUserGearForSerialNumber(serialNumber: String?, cachePolicy: CachePolicy = CachePolicy.NETWORK_ELSE_CACHE): UserGear? {
        if (serialNumber == null) return null
        val user = userManager.currentUserRef ?: return null
        return try {
            gearManager.fetchUserGear(UserGearListRef.getBuilder().setUser(user).build(), cachePolicy)
                .all.firstOrNull { it.serialNumber == serialNumber }
        } catch (e: UaException) {
            null
        }
    }

    fun getUserGearForUserGearId(userGearId: String?): UserGear? {
        if (userGearId.isNullOrEmpty()) return null
        return try {
            gearManager.fetchUserGear(UserGearRef.getBuilder().setGearId(userGearId).build())
        } catch (e: UaException) {
            null
        }
    }

    fun setConnectedGear(deviceAddress: String?) {
        connectedGearAddress = deviceAddress
    }

    fun isConnectedGearSet(): Boolean = connectedGearAddress != null

    fun clearConnectedGear() {
        connectedGearAddress = null
    }

    /** The address of the shoe connected in this session. */
    fun getBluetoothAddress(): String? = connectedGearAddress

    fun setFirstConnectedGearSerial(serialNumber: String?) {
        firstConnectedGearSerial = serialNumber
    }

    fun setFirstConnectedGearBluetoothAddress(address: String?) {
        firstConnectedGearBluetoothAddress = address
    }

    fun isFirstConnectedGearSet(): Boolean = firstConnectedGearSerial != null
}
