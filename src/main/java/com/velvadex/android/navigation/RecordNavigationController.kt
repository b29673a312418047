/*
 * Opens the record screen for a route destination by resolving its optional activity type off the
 * main thread and then starting a host activity that shows RecordFragment. handleNavigation starts
 * a coroutine and returns at once, and all Activity calls happen inside that coroutine on the main
 * dispatcher. After the host starts, a fade transition is set and the calling activity is
 * finished.
 */
package com.velvadex.android.navigation

import android.app.Activity
import android.app.ActivityOptions
import android.os.Build
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.record.RecordFragment
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.navigation.FeatureNavigationController
import com.velvadex.core.navigation.NavigationDestination
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.route.RouteRef
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handles navigation to the record screen.
 */
@Singleton
class RecordNavigationController @Inject constructor(
    private val activityTypeManager: ActivityTypeManager,
    private val dispatcherProvider: DispatcherProvider
) : FeatureNavigationController<NavigationDestination.Record> {

    /**
     * Main dispatcher so the Activity calls in launchRecord run on the UI thread; SupervisorJob
     * keeps one failed launch from cancelling later ones. The scope is never cancelled, so it
     * lives as long as this singleton.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override val handledDestinationClass: Class<NavigationDestination.Record> =
        NavigationDestination.Record::class.java

    override fun handleNavigation(
        activity: Activity,
        destination: NavigationDestination.Record
    ): Boolean {
        // Returns true as soon as the coroutine is launched, before the activity type is fetched
        // or the screen is started.
        return when (destination) {
            is NavigationDestination.Record.WithRoute -> {
                launchRecord(activity, destination)
                true
            }
        }
    }

    private fun launchRecord(
        activity: Activity,
        route: NavigationDestination.Record.WithRoute
    ) {
        scope.launch {
            // A null activityTypeId skips the fetch, and a failed fetch also yields null, so
            // RecordFragment may get a null activity type.
            val activityType = route.activityTypeId?.let { fetchActivityType(it) }
            val routeRef = route.routeId?.let { RouteRef.getBuilder().setId(it).build() }
            MmfLogger.debug(
                RecordNavigationController::class.java,
                "Launching RecordFragment routeId=${route.routeId} activityTypeId=${route.activityTypeId}"
            )

            val args = RecordFragment.createArgs(
                activityType = activityType,
                routeRef = routeRef
            )
            val hostIntent = HostActivity.createHostActivityIntent(
                activity,
                RecordFragment::class.java,
                args,
                true
            )

            val options = ActivityOptions.makeCustomAnimation(
                activity,
                R.anim.fade_in,
                R.anim.fade_out
            ).toBundle()

            // On API 34 and above the close transition is also set through
            // overrideActivityTransition; the deprecated overridePendingTransition below still
            // runs on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                activity.overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_CLOSE,
                    R.anim.fade_in,
                    R.anim.fade_out
                )
            }
            // The fade options bundle applies to this start; finishing the caller afterwards
            // removes it from the back stack, so back from the record screen does not return to
            // it.
            activity.startActivity(hostIntent, options)
            @Suppress("DEPRECATION")
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

            // Finish the activity that triggered the navigation
            activity.finish()
        }
    }

    /**
     * Runs the lookup on the IO dispatcher; runCatching turns any thrown error into a logged
     * warning and a null result, so navigation goes on without an activity type.
     */
    private suspend fun fetchActivityType(activityTypeId: String): ActivityType? {
        return withContext(dispatcherProvider.io()) {
            runCatching {
                activityTypeManager.fetchActivityType(
                    ActivityTypeRef.getBuilder()
                        .setActivityTypeId(activityTypeId)
                        .build()
                )
            }.onFailure {
                MmfLogger.warn(
                    RecordNavigationController::class.java,
                    "Failed to resolve ActivityType $activityTypeId",
                    it
                )
            }.getOrNull()
        }
    }

    companion object {
        private const val TAG = "RecordNavController"
    }
}
