/*
 * Decides whether to show the battery-optimization prompt, builds the system intent for it and
 * keeps a persisted "seen" flag in a Preferences DataStore. init must be awaited to load the flag
 * before shouldPromptForBatteryOptimization gives a stored answer. Until then the flag is false.
 * userHasSeenBatteryOptimizationPrompt updates the flag and writes it in the background.
 */
package com.velvadex.android.common.battery

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.SystemSettings
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.record.popups.PopupSettings
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.getBoolean
import com.velvadex.core.ext.saveBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BatteryOptimizationManager(
    private val context: BaseApplication,
    private val systemSettings: SystemSettings,
    private val popupSettings: PopupSettings,
    dispatcherProvider: DispatcherProvider,
) {
    /**
     * The scope has its own Job on the IO dispatcher, so writes launched here are not tied to the
     * caller's lifecycle.
     */
    private val batteryOptimizationScope = CoroutineScope(Job() + dispatcherProvider.io())

    var hasSeenBatterOptimizationPrompt = false

    /**
     * Builds an intent to request removing the app from battery optimizations
     */
    open fun buildBatteryOptimizationIntent(): Intent {
        val intent = Intent()
        intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
        // The "package:" URI aims the request at this app's own package.
        intent.data = Uri.parse("package:" + context.packageName)
        return intent
    }

    open fun getBatteryOptimizationDataStore(): DataStore<Preferences> = context.getDataStore()

    /**
     * Loads hasSeenBatterOptimizationPrompt from the data store.
     */
    suspend fun init() {
        try {
            val dataStore = getBatteryOptimizationDataStore()
            // Null means the key was never written, so the default of false is kept.
            val seenPrompt = dataStore.getBoolean("seenBatteryPrompt")

            if (seenPrompt != null) {
                hasSeenBatterOptimizationPrompt = seenPrompt
            }
        } catch (e: Exception) {
            MmfLogger.reportError(BatteryOptimizationManager::class.java, "Error fetching seen battery optimization status", e)
            // A failed read counts as seen, so the prompt is held back rather than shown.
            hasSeenBatterOptimizationPrompt = true
        }
    }

    fun shouldPromptForBatteryOptimization(): Boolean {
        // All four checks must pass. The last one returns false when no activity on the device can
        // handle the request intent.
        return !systemSettings.areBatteryOptimizationsIgnored()
                && !hasSeenBatterOptimizationPrompt
                && popupSettings.shouldShowPopup(PopupSettings.PopupType.BATTERY_OPTIMIZATION)
                && buildBatteryOptimizationIntent().resolveActivity(context.packageManager) != null
    }

    fun userHasSeenBatteryOptimizationPrompt() {
        batteryOptimizationScope.launch {
            // The flag is set inside the launched coroutine, not when the call returns, so a check
            // made right after calling may still see false.
            hasSeenBatterOptimizationPrompt = true
            try {
                val dataStore = getBatteryOptimizationDataStore()
                dataStore.saveBoolean("seenBatteryPrompt", true)
            } catch (e: Exception) {
                MmfLogger.reportError(BatteryOptimizationManager::class.java,"Error saving seen battery optimization to data store", e)
            }
        }
    }
}
