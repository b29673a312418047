/*
 * Defines how the shoe home detail page and its presenter talk to each other. The presenter gets
 * its view and the shoe, workout, user and badge managers through onCreate, not a constructor. The
 * workout and Bluetooth-state callbacks have matching register and unregister methods. The view
 * exposes one render method for each part of the page, covering shoe info, stats, steps, badges,
 * latest workout, and connect and sync states.
 */
package com.ua.qualevel.ui.shoehome.detail

import com.ua.qualevel.control.shoehome.AtlasShoeBadge
import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout
import com.ua.qualevel.control.shoehome.contracts.AtlasShoeBadgeManager
import com.ua.qualevel.control.shoehome.contracts.AtlasShoeHomeUserManager
import com.ua.qualevel.control.shoehome.contracts.AtlasShoeManager
import com.ua.qualevel.control.shoehome.contracts.AtlasShoeWorkoutManager
import com.ua.qualevel.ui.versioning.AtlasDeviceVersion
import com.ua.dalnelia.ConnectionState

/**
 * The contract for the shoe detail page of the shoe home experience.
 */
interface AtlasShoePageContract {

    interface Presenter {
        /**
         * Nullable, so a shoe may have no image list.
         */
        val shoeImageUrls: List<String>?

        fun registerBluetoothStateCallback()

        fun registerWorkoutCallback()

        fun unregisterWorkoutCallback()

        fun unregisterBluetoothStateCallback()

        fun onConnectionStateChange(connectionState: ConnectionState)

        fun connectShoe()

        fun openShoeSettings()

        fun fetchBadges()

        fun loadShoeData()

        fun syncShoeData()

        /**
         * The shoe is passed by id rather than as data, so the presenter looks it up through the
         * managers given here.
         */
        fun onCreate(view: View,
                     atlasShoeDataId: String,
                     entryPoint: String,
                     atlasShoeManager: AtlasShoeManager,
                     atlasShoeWorkoutManager: AtlasShoeWorkoutManager,
                     atlasShoeHomeUserManager: AtlasShoeHomeUserManager,
                     atlasShoeBadgeManager: AtlasShoeBadgeManager)

        fun onDestroy()
    }

    interface View {

        /**
         * The device pod version and the metric flag let the view choose labels and units.
         */
        fun updateAtlasShoe(data: AtlasShoeData, devicePodVersion: AtlasDeviceVersion, isMetric: Boolean)

        fun updateAtlasShoeStats(data: AtlasShoeData, isMetric: Boolean)

        /**
         * The flag tells the view whether to show today's step count.
         */
        fun updateAtlasShoeSteps(steps: Int,
                                 showTodaysSteps: Boolean)

        fun updateAtlasShoeBadges(badges: List<AtlasShoeBadge>,
                                  numBadgesEarned: Int,
                                  totalNumBadges: Int)

        fun updateLatestAtlasWorkout(latestAtlasWorkout: AtlasShoeWorkout?, isMetric: Boolean)

        fun updateBackgroundBlurRender(forceUpdate: Boolean)

        fun showConnecting()

        fun showConnected()

        /**
         * Connect and sync each have an idle, in-progress and failed display state.
         */
        fun showConnect()

        fun showConnectFailure()

        fun showSyncing()

        fun showSync()

        /**
         * Takes the metric flag so the failed state can still show values in the right units.
         */
        fun showSyncFailed(isMetric: Boolean)
    }
}
