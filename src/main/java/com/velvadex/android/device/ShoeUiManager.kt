/*
 * Process-wide singleton that holds shared string keys, integer request codes, dependencies the
 * host app must assign, and mutable progress flags. It has no methods: other code writes the
 * lateinit properties and flags and reads them back. Each lateinit property must be set before its
 * first read. @JvmStatic exposes every annotated property as a static accessor on the class for
 * Java callers.
 */
package com.velvadex.android.device

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.velvadex.android.device.oobe.ShoeOobeFirmwareIntegrationCallback
import com.velvadex.android.device.oobe.ShoeOobeGearCallback
import com.ua.qualevel.control.AtlasRolloutManager
import com.ua.qualevel.control.shoehome.contracts.AtlasShoeHomeLoader
import com.ua.qualevel.core.fota.AtlasMockFotaManager
import com.ua.qualevel.core.mock.AtlasMockController
import com.ua.dalnelia.Device
import com.ua.dalnelia.DeviceManager
import com.ua.dalnelia.ui.connection.ConnectionStateProvider

object ShoeUiManager {
    /**
     * These are fixed String keys. No code in this object reads or writes them itself.
     */
    const val FROM_AUTO_DETECT = "fromAutoDetect"
    const val FIRMWARE_UPDATE = "firmwareUpdateVersion"
    const val FIRMWARE_UPDATE_REQUIRED = "firmwareUpdateRequired"
    const val ENDING_FIRMWARE_VERSION = "endingFwVersion"
    const val STARTING_FIRMWARE_VERSION = "startingFwVersion"
    const val ENTRY_POINT = "entryPoint"
    const val SHOE_MODEL = "shoeModel"
    const val FIRMWARE_DEVICE = "firmwareDevice"
    /**
     * The four request codes, 1020, 1022, 1024 and COMPLETION_REQUEST at 3421, are all distinct,
     * so a result handler can tell which request returned.
     */
    const val PAIRING_OOBE_REQUEST_CODE = 1020
    const val PAIRING_UPDATE_FIRMWARE_REQUEST_CODE = 1022
    const val PAIRING_GEAR_CREATION_CODE = 1024

    /**
     * This is a fixed string with no setter, reached from Java through a static getter.
     */
    @JvmStatic
    val versionName = "26.9.0"

    /**
     * These are two distinct integer constants, 1 and 2. Any check against them must compare exact
     * values.
     */
    const val ONBOARDING = 1
    const val PRERECORD = 2

    /**
     * There is no default value. Reading this property before it is assigned throws
     * UninitializedPropertyAccessException, and the same applies to every lateinit property below.
     */
    @JvmStatic
    lateinit var device: Device

    @JvmStatic
    lateinit var deviceManager: DeviceManager
    @JvmStatic
    lateinit var onboardingCoachingIntent: Intent
    @JvmStatic
    lateinit var atlasFirmwareIntent: Intent
    @JvmStatic
    lateinit var atlasV2ShoeFoundIntent: Intent
    @JvmStatic
    lateinit var oobeUpsellIntent: Intent
    @JvmStatic
    lateinit var connectionStateProvider: ConnectionStateProvider
    @JvmStatic
    lateinit var atlasRolloutManager: AtlasRolloutManager

    @JvmStatic
    lateinit var atlasMockController: AtlasMockController
    @JvmStatic
    lateinit var atlasMockFotaManager: AtlasMockFotaManager
    /**
     * These two function-typed properties each take the activity to act on. Both must be assigned
     * before either is called.
     */
    @JvmStatic
    lateinit var registerAutoDetectCallbackActivity: (AppCompatActivity) -> Unit
    @JvmStatic
    lateinit var unregisterAutoDetectCallbackActivity: (AppCompatActivity) -> Unit

    @JvmStatic
    lateinit var shoeOobeGearCallback: ShoeOobeGearCallback
    @JvmStatic
    lateinit var shoeOobeFirmwareIntegrationCallback: ShoeOobeFirmwareIntegrationCallback
    @JvmStatic
    lateinit var atlasShoeHomeLoader: AtlasShoeHomeLoader

    /**
     * This flag and those below start as false and stay false until some caller sets them.
     */
    @JvmStatic
    var isShouldDisplayShoeGuideButton: Boolean = false

    const val COMPLETION_REQUEST = 3421

    @JvmStatic
    var shouldDisplayLastEducationalScreen: Boolean = false

    @JvmStatic
    var isFwUpdateInProgress = false

    @JvmStatic
    var isOobeInProgress = false

    @JvmStatic
    var isFirstFirmwareFailure: Boolean = false

    @JvmStatic
    var shouldOpenShoeHomeOnConnect = false

    const val HARDWARE_VERSION = "hardwareVersion"
}
