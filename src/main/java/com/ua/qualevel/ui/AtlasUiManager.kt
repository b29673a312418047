/*
 * Holds app-wide UI state and shared references as one Kotlin singleton that other code assigns
 * and reads directly. The Boolean flags start false and can be changed at any time. Each lateinit
 * property must be assigned before its first read, or Kotlin throws
 * UninitializedPropertyAccessException. @JvmStatic makes every property reachable from Java as a
 * static getter and setter.
 */
package com.ua.qualevel.ui

import android.content.Intent

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.ua.qualevel.control.AtlasRolloutManager
import com.ua.qualevel.control.shoehome.contracts.AtlasShoeHomeLoader
import com.ua.qualevel.core.fota.AtlasMockFotaManager
import com.ua.qualevel.core.mock.AtlasMockController
import com.ua.qualevel.ui.oobe.firmware.AtlasOobeFirmwareIntegrationCallback
import com.ua.qualevel.ui.oobe.gear.callbacks.AtlasOobeGearCallback
import com.ua.dalnelia.Device
import com.ua.dalnelia.DeviceManager
import com.ua.dalnelia.ui.connection.ConnectionStateProvider

object AtlasUiManager {

    // Regular values
    @JvmStatic
    var isOobeInProgress: Boolean = false
    @JvmStatic
    var isFwUpdateInProgress: Boolean = false
    @JvmStatic
    var isFirstFirmwareFailure: Boolean = false
    @JvmStatic
    var isShouldDisplayShoeGuideButton: Boolean = false
    @JvmStatic
    var shouldOpenShoeHomeOnConnect: Boolean = false
    @JvmStatic
    var shouldDisplayLastEducationalScreen: Boolean = false


    // General things
    @JvmStatic
    lateinit var device: Device
    @JvmStatic
    lateinit var deviceManager: DeviceManager
    @JvmStatic
    lateinit var versionName: String

    // Connection
    @JvmStatic
    lateinit var connectionStateProvider: ConnectionStateProvider
    /**
     * Stores a callback that takes an AppCompatActivity. Invoking it before assignment throws,
     * just like reading the other lateinit fields.
     */
    @JvmStatic
    lateinit var registerAutoDetectCallbackActivity: (AppCompatActivity) -> Unit
    @JvmStatic
    lateinit var unregisterAutoDetectCallbackActivity: (AppCompatActivity) -> Unit

    // Feature related
    @JvmStatic
    lateinit var atlasMockController: AtlasMockController
    @JvmStatic
    lateinit var atlasMockFotaManager: AtlasMockFotaManager
    /**
     * This object only holds the dialog reference. It is never shown or dismissed here.
     */
    @JvmStatic
    lateinit var firmwareUpdateRequiredVersionDialog: AlertDialog

    @JvmStatic
    lateinit var atlasShoeHomeLoader: AtlasShoeHomeLoader
    @JvmStatic
    lateinit var atlasRolloutManager: AtlasRolloutManager
    @JvmStatic
    lateinit var atlasOobeFirmwareIntegrationCallback: AtlasOobeFirmwareIntegrationCallback
    @JvmStatic
    lateinit var atlasOobeGearCallback: AtlasOobeGearCallback

    /**
     * Both intents are held as ready-made values, so whoever assigns them decides their target and
     * extras.
     */
    @JvmStatic
    lateinit var onboardingBadgeIntent: Intent
    @JvmStatic
    lateinit var oobeUpsellIntent: Intent
}
