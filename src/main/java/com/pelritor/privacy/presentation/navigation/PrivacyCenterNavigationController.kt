/*
 * Turns each Privacy Center navigation destination into a start of PrivacyCenterActivity, passing
 * the route string that the activity should open with. The controller is a singleton and holds no
 * state beyond the logger. handledDestinationClass reports which destination type this controller
 * is typed for. handleNavigation chooses the route by the destination's subtype, and every branch
 * it lists returns true.
 */
package com.pelritor.privacy.presentation.navigation

import android.app.Activity
import com.velvadex.core.logging.FeatureLogger
import com.velvadex.core.navigation.FeatureNavigationController
import com.velvadex.core.navigation.NavigationDestination
import com.pelritor.privacy.presentation.PrivacyCenterActivity
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Navigation controller for Privacy Center feature.
 * Centralises all Privacy Center navigation logic using feature routes.
 *
 * Starts PrivacyCenterActivity via createIntent() with the route for the destination.
 */
@Singleton
class PrivacyCenterNavigationController @Inject constructor(
    private val featureLogger: FeatureLogger
) : FeatureNavigationController<NavigationDestination.PrivacyCenter> {

    companion object {
        private const val TAG = "PrivacyCenterNavController"
    }

    /**
     * Returns the class object of the PrivacyCenter destination type. It has to match the generic
     * parameter given to FeatureNavigationController.
     */
    override val handledDestinationClass: Class<NavigationDestination.PrivacyCenter>
        get() = NavigationDestination.PrivacyCenter::class.java

    override fun handleNavigation(
        activity: Activity,
        destination: NavigationDestination.PrivacyCenter,
    ): Boolean {
        // simpleName logs only the subtype's name, for example "DataConsents", not the values of
        // its flags.
        featureLogger.debug(TAG, "Handling navigation to: ${destination::class.simpleName}")

        // Each branch builds the intent, calls startActivity and returns true. No path in this
        // method returns false.
        when (destination) {
            is NavigationDestination.PrivacyCenter.Main -> {
                featureLogger.debug(TAG, "Navigating to Privacy Center Main")
                // Main passes null as startDestination rather than PrivacyCenterRoute.Main.route.
                activity.startActivity(
                    PrivacyCenterActivity.createIntent(context = activity, startDestination = null),
                )
                return true
            }
            is NavigationDestination.PrivacyCenter.DataConsents -> {
                featureLogger.debug(
                    TAG,
                    "Navigating to DataConsents (isFirstTime=${destination.isFirstTime}, requiresConsentUpdate=${destination.requiresConsentUpdate})",
                )
                // createRoute receives only the two flags carried by the destination, and the
                // other four path segments take their defaults. For example, isFirstTime=true and
                // requiresConsentUpdate=false produce
                // "data_consents/true/false/none/false/false/false".
                activity.startActivity(
                    PrivacyCenterActivity.createIntent(
                        context = activity,
                        startDestination = PrivacyCenterRoute.DataConsents.createRoute(
                            isFirstTime = destination.isFirstTime,
                            requiresConsentUpdate = destination.requiresConsentUpdate,
                        ),
                    ),
                )
                return true
            }
            is NavigationDestination.PrivacyCenter.RemoveConsents -> {
                featureLogger.debug(TAG, "Navigating to RemoveConsents")
                // RemoveConsents and CountryPicker take no arguments, so their fixed route strings
                // are passed directly.
                activity.startActivity(
                    PrivacyCenterActivity.createIntent(
                        context = activity,
                        startDestination = PrivacyCenterRoute.RemoveConsents.route,
                    ),
                )
                return true
            }
            is NavigationDestination.PrivacyCenter.CountryPicker -> {
                featureLogger.debug(TAG, "Navigating to CountryPicker")
                activity.startActivity(
                    PrivacyCenterActivity.createIntent(
                        context = activity,
                        startDestination = PrivacyCenterRoute.CountryPicker.route,
                    ),
                )
                return true
            }
        }
    }
}
