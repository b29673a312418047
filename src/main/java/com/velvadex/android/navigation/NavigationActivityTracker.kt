package com.velvadex.android.navigation

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * ActivityLifecycleCallbacks implementation that tracks the current Activity
 * and passes it on to AppNavigationController.
 *
 * The reference is cleared when the tracked activity is paused, so no
 * stale Activity is kept around.
 */
@Singleton
class NavigationActivityTracker @Inject constructor(
    private val appNavigationController: AppNavigationController
) : Application.ActivityLifecycleCallbacks {

    /**
     * Held weakly so this singleton never keeps a finished Activity alive; the WeakReference may
     * read null before any callback clears it.
     */
    private var currentActivityRef: WeakReference<Activity>? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // No action needed on create
    }

    override fun onActivityStarted(activity: Activity) {
        // No action needed on start
    }

    /**
     * The resumed activity always replaces the tracked one, so the last resumed activity wins.
     */
    override fun onActivityResumed(activity: Activity) {
        // Update current activity when an activity is resumed
        currentActivityRef = WeakReference(activity)
        appNavigationController.setCurrentActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // Clear the reference when the tracked activity is paused
        if (currentActivityRef?.get() == activity) {
            appNavigationController.clearCurrentActivity()
            currentActivityRef = null
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // No action needed on stop
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // No action needed
    }

    override fun onActivityDestroyed(activity: Activity) {
        // No action needed on destroy
    }
}
