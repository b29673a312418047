/*
 * Lets the battery optimization manager decide whether the prompt is due, and when the popup is
 * shown, marks the prompt as seen before opening its fragment.
 */
package com.velvadex.android.record.popups

import android.content.Context
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.common.battery.BatteryOptimizationFragment
import com.velvadex.android.common.battery.BatteryOptimizationManager
import javax.inject.Inject

/**
 * Popup for Battery Optimization
 */
class BatteryOptimizationPopup @Inject constructor() : FragmentPopup() {
    /*********************************************************************************
     * Injects
     */
    @Inject internal lateinit var context: Context
    @Inject lateinit var batteryOptimizationManager: BatteryOptimizationManager


    /*********************************************************************************
     * Overrides from FragmentPopup
     */

    override fun getPopupKey(): PopupSettings.PopupType {
        return PopupSettings.PopupType.BATTERY_OPTIMIZATION
    }

    override fun shouldShow(): Boolean {
        // The decision rests entirely with the manager, because this popup keeps no state of its
        // own.
        return batteryOptimizationManager.shouldPromptForBatteryOptimization()
    }

    override fun showPopup() {
        // The prompt is marked as seen before the fragment opens with no arguments. The injected
        // context must be a HostActivity, or the cast throws ClassCastException.
        batteryOptimizationManager.userHasSeenBatteryOptimizationPrompt()
        (context as HostActivity).show(BatteryOptimizationFragment::class.java, null)
    }
}
