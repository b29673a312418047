package com.velvadex.core.navigation

import android.app.Activity

/**
 * A feature's handler of one family of [NavigationDestination]s: the app's navigation controller
 * hands a destination to the first feature controller that can handle it.
 */
interface FeatureNavigationController<T : NavigationDestination> {

    /** The destination type (a sealed family) this controller opens. */
    val handledDestinationClass: Class<T>

    fun canHandle(destination: NavigationDestination): Boolean =
        handledDestinationClass.isInstance(destination)

    /** Opens the destination from the activity; false when it did not navigate. */
    fun handleNavigation(activity: Activity, destination: T): Boolean
}
