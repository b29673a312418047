/*
 * Routes NavigationDestination events from the NavigationEventBus to whichever Activity was last
 * passed to setCurrentActivity. Each event goes to the first feature controller whose canHandle
 * accepts it. Only when none accepts it does the built-in fallback take over, and that fallback
 * acts on External and System destinations and merely logs errors for Settings, PrivacyCenter,
 * Routes and Record. External destinations either open a Custom Tab or start HostActivity with a
 * fragment class name and fragment arguments passed as intent extras. Observation begins in init
 * on the main dispatcher, and any event that arrives while no activity is set is dropped with a
 * warning.
 */
package com.velvadex.android.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.browser.customtabs.CustomTabsIntent
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.web.DeleteAccountWebViewFragment
import com.velvadex.android.activity.web.WebViewFragment
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.url.WebViewUrlBuilder
import com.velvadex.android.support.SupportManager
import com.velvadex.android.support.ZendeskMenuFragment
import com.velvadex.core.navigation.FeatureNavigationController
import com.velvadex.core.navigation.NavigationDestination
import com.velvadex.core.navigation.NavigationEventBus
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Global navigation controller that observes navigation events and delegates to feature-specific controllers.
 * This delegates to specialized controllers for complex navigation flows.
 */
@Singleton
class AppNavigationController @Inject constructor(
    private val navigationEventBus: NavigationEventBus,
    private val featureControllers: Set<@JvmSuppressWildcards FeatureNavigationController<*>>,
    private val supportManager: SupportManager,
    private val webViewUrlBuilder: WebViewUrlBuilder,
) {
    /**
     * Holds a strong reference to the Activity until clearCurrentActivity runs or the next
     * setCurrentActivity replaces it. handleNavigation reads it once per event.
     */
    private var currentActivity: Activity? = null

    init {
        // Subscribing at construction means events are handled from the moment the singleton
        // exists, whether or not an activity has been set yet.
        startObserving()
    }

    /**
     * Handle external navigation (Chrome Custom Tabs, etc.)
     */
    private fun handleExternalNavigation(
        activity: Activity,
        dest: NavigationDestination.External,
    ) {
        when (dest) {
            is NavigationDestination.External.OpenUrl -> {
                MmfLogger.debug(AppNavigationController::class.java, "Opening URL in Chrome Custom Tab: ${dest.url}")

                // The tab shows the page title in its toolbar and is launched with the current
                // activity as its context.
                val intent =
                    CustomTabsIntent.Builder()
                        .setShowTitle(true)
                        .build()
                intent.launchUrl(activity, Uri.parse(dest.url))
            }

            is NavigationDestination.External.ConsentLearnMore -> {
                MmfLogger.debug(
                    AppNavigationController::class.java,
                    "Opening consent learn more in WebViewFragment: ${dest.url}",
                )
                // Consent pages open in the in-app WebViewFragment rather than a Custom Tab,
                // carrying the destination's own title and analytics key.
                launchWebViewForConsent(activity, dest)
            }

            is NavigationDestination.External.ExportDataHelp -> {
                MmfLogger.debug(AppNavigationController::class.java, "Opening export data help")
                launchExportDataHelp(activity)
            }

            is NavigationDestination.External.PrivacyCenterHelp -> {
                MmfLogger.debug(AppNavigationController::class.java, "Opening privacy center help")
                launchPrivacyCenterHelp(activity)
            }

            is NavigationDestination.External.ContactSupport -> {
                MmfLogger.debug(AppNavigationController::class.java, "Opening contact support flow")
                launchContactSupport(activity)
            }

            is NavigationDestination.External.DeleteAccount -> {
                MmfLogger.debug(AppNavigationController::class.java, "Opening delete account flow")
                launchDeleteAccount(activity)
            }
        }
    }

    private fun handleNavigation(destination: NavigationDestination) {
        // The activity is copied to a local once, so every step of this event uses the same
        // activity even if the field changes meanwhile.
        val activity = currentActivity
        if (activity == null) {
            MmfLogger.warn(
                AppNavigationController::class.java,
                "No current activity available for navigation to ${destination::class.simpleName}",
            )
            return
        }

        MmfLogger.debug(
            AppNavigationController::class.java,
            "Handling navigation to ${destination::class.simpleName} with activity ${activity::class.simpleName}",
        )

        // featureControllers is a Set, so when several controllers accept the same destination,
        // which one counts as first follows the set's iteration order.
        val controller = featureControllers.firstOrNull { it.canHandle(destination) }

        if (controller != null) {
            MmfLogger.debug(AppNavigationController::class.java, "Delegating to ${controller::class.simpleName}")
            // This cast is unchecked because the controller's type parameter is erased at runtime.
            // Only the preceding canHandle result ties that controller to this destination type.
            @Suppress("UNCHECKED_CAST")
            val handled = (controller as FeatureNavigationController<NavigationDestination>).handleNavigation(activity, destination)
            // A false result is only logged. Because of the return below, a destination that a
            // controller accepted never falls through to the system/external handling.
            if (!handled) {
                MmfLogger.warn(
                    AppNavigationController::class.java,
                    "Controller ${controller::class.simpleName} failed to handle destination",
                )
            }
            return
        }

        MmfLogger.debug(AppNavigationController::class.java, "No feature controller found, handling as system/external")
        // Reached only when no registered controller accepts the destination.
        handleSystemOrExternalNavigation(activity, destination)
    }

    /**
     * Handle system navigation (back, finish, etc.)
     */
    private fun handleSystemNavigation(
        activity: Activity,
        dest: NavigationDestination.System,
    ) {
        when (dest) {
            is NavigationDestination.System.Back -> {
                MmfLogger.debug(AppNavigationController::class.java, "Executing system back navigation")
                // Check if activity implements OnBackPressedDispatcherOwner first (ComponentActivity)
                if (activity is OnBackPressedDispatcherOwner) {
                    activity.onBackPressedDispatcher.onBackPressed()
                } else {
                    // Fallback for regular Activity - use deprecated onBackPressed()
                    @Suppress("DEPRECATION")
                    activity.onBackPressed()
                }
            }

            is NavigationDestination.System.Finish -> {
                MmfLogger.debug(AppNavigationController::class.java, "Finishing activity")
                // Finishes only the current activity, not the whole task.
                activity.finish()
            }
        }
    }

    /**
     * Handle system and external destinations that don't require feature controllers
     */
    private fun handleSystemOrExternalNavigation(
        activity: Activity,
        destination: NavigationDestination,
    ) {
        // Only External and System receive real handling here. The other four branches log that
        // their controller is missing, and the destination is then dropped.
        when (destination) {
            is NavigationDestination.External -> handleExternalNavigation(activity, destination)
            is NavigationDestination.System -> handleSystemNavigation(activity, destination)
            is NavigationDestination.Settings -> {
                MmfLogger.error(
                    AppNavigationController::class.java,
                    "Settings destination reached fallback handler - " +
                        "SettingsNavigationController not registered!",
                )
            }
            is NavigationDestination.PrivacyCenter -> {
                MmfLogger.error(
                    AppNavigationController::class.java,
                    "PrivacyCenter destination reached fallback handler - " +
                        "PrivacyCenterNavigationController not registered!",
                )
            }
            is NavigationDestination.Routes,
            -> MmfLogger.error(
                AppNavigationController::class.java,
                "Routes destination reached fallback handler - " +
                    "RoutesNavigationController not registered!",
            )

            is NavigationDestination.Record ->
                MmfLogger.error(
                    AppNavigationController::class.java,
                    "Record destination reached fallback handler - " +
                        "RecordNavigationController not registered!",
                )
        }
    }

    private fun launchContactSupport(activity: Activity) {
        // If a HostActivity is already in front, the support screen is shown in place through
        // SupportManager, with both optional arguments null. Otherwise a new HostActivity is
        // started to host ZendeskMenuFragment.
        if (activity is HostActivity) {
            supportManager.showSupportChatbotScreen(activity, null, null)
        } else {
            val intent =
                Intent(activity, HostActivity::class.java).apply {
                    // Every HostActivity launch in this class uses the same two string keys,
                    // "fragmentClass" and "fragmentArgs".
                    putExtra("fragmentClass", ZendeskMenuFragment::class.java.name)
                    putExtra("fragmentArgs", ZendeskMenuFragment.createArgs(true))
                    // NO_HISTORY keeps this HostActivity out of the back stack once the user
                    // leaves it.
                    addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                }
            activity.startActivity(intent)
        }
    }

    private fun launchDeleteAccount(activity: Activity) {
        val intent =
            Intent(activity, HostActivity::class.java).apply {
                // Unlike the other launches, this one passes no fragmentArgs extra and sets no
                // intent flags.
                putExtra("fragmentClass", DeleteAccountWebViewFragment::class.java.name)
            }
        activity.startActivity(intent)
    }

    private fun launchExportDataHelp(activity: Activity) {
        // The positional arguments are the URL, title, flags, back and menu actions and analytics
        // key. Across the three web launches only the URL, title and analytics key differ, and
        // every other argument is identical.
        val webViewArgs =
            WebViewFragment.createArgs(
                "https://help.fitness-app.example/hc/articles/36760891103639",
                activity.getString(R.string.export_data_help),
                true,
                WebViewFragment.BackKeyAction.BACK_IN_WEBVIEW_STACK,
                WebViewFragment.MenuKeyAction.DEFAULT_MENU,
                true,
                false,
                "webview_export_data_help",
                false,
            )

        val intent =
            Intent(activity, HostActivity::class.java).apply {
                putExtra("fragmentClass", WebViewFragment::class.java.name)
                putExtra("fragmentArgs", webViewArgs)
            }
        activity.startActivity(intent)
    }

    private fun launchPrivacyCenterHelp(activity: Activity) {
        val webViewArgs =
            WebViewFragment.createArgs(
                webViewUrlBuilder.getUrlForCurrentEnvironment("/mobile/privacy_center/help"),
                activity.getString(R.string.help),
                true,
                WebViewFragment.BackKeyAction.BACK_IN_WEBVIEW_STACK,
                WebViewFragment.MenuKeyAction.DEFAULT_MENU,
                true,
                false,
                "privacy_help",
                false,
            )

        val intent =
            Intent(activity, HostActivity::class.java).apply {
                putExtra("fragmentClass", WebViewFragment::class.java.name)
                putExtra("fragmentArgs", webViewArgs)
            }
        activity.startActivity(intent)
    }

    private fun launchWebViewForConsent(
        activity: Activity,
        destination: NavigationDestination.External.ConsentLearnMore,
    ) {
        val webViewArgs =
            WebViewFragment.createArgs(
                destination.url,
                destination.title,
                true,
                WebViewFragment.BackKeyAction.BACK_IN_WEBVIEW_STACK,
                WebViewFragment.MenuKeyAction.DEFAULT_MENU,
                true,
                false,
                destination.analyticsKey ?: "consent_learned",
                false,
            )

        val intent =
            Intent(activity, HostActivity::class.java).apply {
                putExtra("fragmentClass", WebViewFragment::class.java.name)
                putExtra("fragmentArgs", webViewArgs)
            }
        MmfLogger.debug(
            AppNavigationController::class.java,
            "Starting HostActivity with WebViewFragment for consent: ${destination.title}",
        )
        activity.startActivity(intent)
    }

    private fun startObserving() {
        MmfLogger.debug(
            AppNavigationController::class.java,
            "Starting global navigation observation with ${featureControllers.size} controllers",
        )

        // Log registered controllers
        featureControllers.forEach { controller ->
            MmfLogger.debug(
                AppNavigationController::class.java,
                "Registered controller: ${controller::class.simpleName} handles ${controller.handledDestinationClass.simpleName}",
            )
        }

        // Destinations are handled one at a time on the main thread. No reference to this scope is
        // kept, so the collection is never cancelled from here.
        navigationEventBus.navigationEvents
            .onEach { destination -> handleNavigation(destination) }
            .launchIn(CoroutineScope(Dispatchers.Main + SupervisorJob()))
    }

    /**
     * After this call, events are dropped with a warning until setCurrentActivity is called again.
     */
    fun clearCurrentActivity() {
        MmfLogger.debug(AppNavigationController::class.java, "Clearing current activity")
        currentActivity = null
    }

    /**
     * Set the current activity for navigation
     */
    fun setCurrentActivity(currentActivity: Activity) {
        MmfLogger.debug(AppNavigationController::class.java, "Setting current activity: ${currentActivity::class.simpleName}")
        // Replaces any earlier activity without checking it, so the most recent caller wins.
        this.currentActivity = currentActivity
    }

    companion object {
        private const val TAG = "AppNavigationController"
    }
}
