/*
 * Builds the privacy center's navigation graph with three destinations: Main, DataConsents and
 * RemoveConsents. Main opens DataConsents through a route that carries its flags as arguments.
 * DataConsents reads those arguments back, and the caller's override values replace them only on
 * the entry that starts the graph. Back actions pop the stack when an earlier entry exists and
 * otherwise hand control to the host's onFinish. Accepting consents either ends the signup flow
 * through onConsentsFinish or unwinds to Main, and it falls back to onConsentsFinish when no pop
 * succeeds.
 */
package com.pelritor.privacy.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.pelritor.privacy.presentation.R
import com.pelritor.workout.photos.presentation.logging.LocalFeatureLogger
import com.pelritor.privacy.presentation.screen.consents.DataConsentsScreen
import com.pelritor.privacy.presentation.screen.main.PrivacyCenterMainScreen
import com.pelritor.privacy.presentation.screen.remove.RemoveConsentsScreen
import com.pelritor.privacy.presentation.viewmodel.DataConsentsViewModel
import com.pelritor.privacy.presentation.viewmodel.PrivacyCenterMainViewModel
import com.pelritor.privacy.presentation.viewmodel.RemoveConsentsViewModel

/**
 * Log tag shared by every log call in this graph.
 */
private const val TAG = "PrivacyCenterNavHost"

/**
 * Each override parameter that is null leaves the value from the navigation argument in place. The
 * callback defaults do nothing, so a host passes only the actions it handles.
 */
@Composable
fun PrivacyCenterNavHost(
    controller: NavHostController,
    startDestination: String = PrivacyCenterRoute.Main.route,
    overrideIsFirstTime: Boolean? = null,
    overrideRequiresConsentUpdate: Boolean? = null,
    overridePreviousCountryIso: String? = null,
    overrideIsSignupFlow: Boolean? = null,
    overrideIsPreRecordInterruptFlow: Boolean? = null,
    onFinish: () -> Unit = {},
    onConsentsFinish: () -> Unit = {},
    onLogOut: () -> Unit = {},
    onRequestDataExport: () -> Unit = {},
    onContactSupport: () -> Unit = {},
    onDeleteAccount: () -> Unit = {},
    onNavigateToPrivacyChoices: () -> Unit = {},
    onOpenLearnMore: (url: String) -> Unit = {}
) {
    // Resolved here because stringResource must run in a composable scope. The learn-more lambda
    // further down captures the resolved text.
    val learnMoreTitle = stringResource(R.string.learn_more)
    val logger = LocalFeatureLogger.current
    // This runs on every recomposition of the host, not just once.
    logger.debug("PrivacyCenterNavHost", "PrivacyCenterNavHost Composable - startDestination=$startDestination")

    // The controller is owned by the caller, and every callback below navigates with it.
    NavHost(navController = controller, startDestination = startDestination) {
        // Main takes no arguments.
        composable(PrivacyCenterRoute.Main.route) {
            logger.debug(TAG, "Navigating to Main screen")
            // hiltViewModel scopes this view model to the Main back stack entry.
            val mainViewModel: PrivacyCenterMainViewModel = hiltViewModel()
            // Edit mode is forced only when both flags are false. For example, isFirstTime=false
            // and requiresConsentUpdate=false yield forceEditModeFromMain=true, while
            // isFirstTime=true yields false. A null country is sent as the sentinel "none",
            // because the route argument is a non-null string.
            PrivacyCenterMainScreen(
                viewModel = mainViewModel,
                onNavigateToDataConsents = { isFirstTime, requiresConsentUpdate, previousCountryIso ->
                    logger.debug(TAG, "Navigating to DataConsents screen (isFirstTime=$isFirstTime, requiresConsentUpdate=$requiresConsentUpdate, previousCountryIso=$previousCountryIso)")
                    val forceEditModeFromMain = !isFirstTime && !requiresConsentUpdate
                    controller.navigate(
                        PrivacyCenterRoute.DataConsents.createRoute(
                            isFirstTime,
                            requiresConsentUpdate,
                            previousCountryIso ?: "none",
                            forceEditModeFromMain = forceEditModeFromMain,
                            isPreRecordInterruptFlow = false
                        )
                    )
                },
                onNavigateBack = {
                    logger.debug(TAG, "Navigate back from Main screen")
                    if (controller.previousBackStackEntry != null) {
                        // An earlier entry exists in the graph, so going back stays inside the
                        // graph.
                        controller.popBackStack()
                    } else {
                        // Main is the root entry, so the host decides how to leave.
                        onFinish()
                    }
                },
                onFinish = {
                    logger.debug(TAG, "Finish from Main screen")
                    onFinish()
                },
                onNavigateToPrivacyChoices = {
                    logger.debug(TAG, "NavigateToPrivacyChoices requested from Main screen")
                    onNavigateToPrivacyChoices()
                },
                onLogOut = {
                    logger.debug(TAG, "LogOut requested from Main screen")
                    onLogOut()
                },
                onContactSupport = {
                    logger.debug(TAG, "ContactSupport requested from Main screen")
                    onContactSupport()
                },
                onDeleteAccount = {
                    logger.debug(TAG, "DeleteAccount requested from Main screen")
                    onDeleteAccount()
                }
            )
        }
        // Every argument has a default, so a route that leaves out a segment or query value still
        // resolves instead of failing.
        composable(
            route = PrivacyCenterRoute.DataConsents.route,
            arguments = listOf(
                navArgument("isFirstTime") { type = NavType.BoolType; defaultValue = false },
                navArgument("requiresConsentUpdate") { type = NavType.BoolType; defaultValue = false },
                navArgument("previousCountryIso") { type = NavType.StringType; defaultValue = "none" },
                navArgument("isSignupFlow") { type = NavType.BoolType; defaultValue = false },
                navArgument("forceEditModeFromMain") { type = NavType.BoolType; defaultValue = false },
                navArgument("isPreRecordInterruptFlow") { type = NavType.BoolType; defaultValue = false }
            )
        ) { backStackEntry ->
            val navIsFirstTime = backStackEntry.arguments?.getBoolean("isFirstTime") ?: false
            // A null arguments bundle falls back to false, matching the declared defaults.
            val navRequiresConsentUpdate = backStackEntry.arguments?.getBoolean("requiresConsentUpdate") ?: false
            // This turns the "none" sentinel back into null, so a route built with a null country
            // round-trips to null.
            val navPreviousCountryIso = backStackEntry.arguments?.getString("previousCountryIso")?.takeIf { it != "none" }
            val navIsSignupFlow = backStackEntry.arguments?.getBoolean("isSignupFlow") ?: false
            val navForceEditModeFromMain = backStackEntry.arguments?.getBoolean("forceEditModeFromMain") ?: false
            val navIsPreRecordInterruptFlow = backStackEntry.arguments?.getBoolean("isPreRecordInterruptFlow") ?: false

            // Start-destination overrides apply only when this entry is the initial data consents route.
            val isStartDestinationEntry = controller.previousBackStackEntry == null &&
                startDestination.startsWith("data_consents/")

            // Example: the start route carries isFirstTime=false and the host passes
            // overrideIsFirstTime=true, which gives true. When Main pushed this entry, the
            // override is ignored and the route's false is kept.
            val isFirstTime = if (isStartDestinationEntry) overrideIsFirstTime ?: navIsFirstTime else navIsFirstTime
            val requiresConsentUpdate = if (isStartDestinationEntry) overrideRequiresConsentUpdate ?: navRequiresConsentUpdate else navRequiresConsentUpdate
            val previousCountryIso = if (isStartDestinationEntry) overridePreviousCountryIso ?: navPreviousCountryIso else navPreviousCountryIso
            val isSignupFlow = if (isStartDestinationEntry) overrideIsSignupFlow ?: navIsSignupFlow else navIsSignupFlow
            // This flag has no override parameter, so it always comes from the route.
            val forceEditModeFromMain = navForceEditModeFromMain
            // This follows the same override rule as the other start-only flags.
            val isPreRecordInterruptFlow = if (isStartDestinationEntry) {
                overrideIsPreRecordInterruptFlow ?: navIsPreRecordInterruptFlow
            } else {
                navIsPreRecordInterruptFlow
            }

            // Logging both the raw and the resolved tuples shows whether an override took effect.
            logger.debug(
                TAG,
                "DataConsents route resolved (startRoute=$isStartDestinationEntry, navArgs=[$navIsFirstTime,$navRequiresConsentUpdate,$navPreviousCountryIso,$navIsSignupFlow,$navForceEditModeFromMain,$navIsPreRecordInterruptFlow], resolved=[$isFirstTime,$requiresConsentUpdate,$previousCountryIso,$isSignupFlow,$forceEditModeFromMain,$isPreRecordInterruptFlow])"
            )

            // Each DataConsents entry gets its own view model tied to that entry.
            val dataConsentsViewModel: DataConsentsViewModel = hiltViewModel()
            // The screen receives only the resolved values, never the raw arguments.
            DataConsentsScreen(
                viewModel = dataConsentsViewModel,
                isFirstTime = isFirstTime,
                requiresConsentUpdate = requiresConsentUpdate,
                previousCountryIso = previousCountryIso,
                isSignupFlow = isSignupFlow,
                forceEditModeFromMain = forceEditModeFromMain,
                isPreRecordInterruptFlow = isPreRecordInterruptFlow,
                onNavigateToRemoveConsents = {
                    logger.debug(TAG, "Navigating to RemoveConsents screen")
                    controller.navigate(PrivacyCenterRoute.RemoveConsents.route)
                },
                onNavigateBack = {
                    logger.debug(TAG, "Navigate back from DataConsents screen")
                    if (controller.previousBackStackEntry != null) {
                        // Pops back to whichever entry opened DataConsents, which is usually Main.
                        controller.popBackStack()
                    } else {
                        // DataConsents was the root, for example when the start route began with
                        // "data_consents/", so the host finishes.
                        onFinish()
                    }
                },
                onConsentsAccepted = {
                    logger.debug(TAG, "Consents accepted from DataConsents screen")

                    if (isSignupFlow) {
                        // In the signup flow the back stack is left untouched and the host gets
                        // the success callback.
                        logger.debug(TAG, "Signup flow detected; finishing PrivacyCenterActivity with success result")
                        onConsentsFinish()
                        // This leaves the lambda early, so the pop logic below never runs for
                        // signup.
                        return@DataConsentsScreen
                    }

                    val mainRoute = PrivacyCenterRoute.Main.route
                    val currentRoute = controller.currentBackStackEntry
                        ?.destination
                        ?.route
                    val previousRoute = controller.previousBackStackEntry
                        ?.destination
                        ?.route
                    val shouldReturnToPreviousEntry = currentRoute != mainRoute && previousRoute == mainRoute

                    logger.debug(
                        TAG,
                        "DataConsents completion routes: current=$currentRoute, previous=$previousRoute, shouldReturnToMain=$shouldReturnToPreviousEntry"
                    )

                    if (shouldReturnToPreviousEntry) {
                        // This branch covers DataConsents sitting directly above Main, which
                        // happens when Main navigated here. A single pop lands on Main. The route
                        // compared is the destination's route pattern, so DataConsents never
                        // equals Main.route.
                        val popped = controller.popBackStack()
                        logger.debug(TAG, "DataConsents completion popBackStack() result=$popped")

                        // popBackStack returns false when nothing was removed, so the host
                        // finishes instead of leaving the screen in place.
                        if (!popped) {
                            logger.debug(TAG, "Could not pop DataConsents; finishing PrivacyCenterActivity with success result")
                            onConsentsFinish()
                        }
                    } else {
                        // Otherwise, for example when RemoveConsents or another entry sits between
                        // here and Main, this pops everything above Main and keeps Main, because
                        // inclusive=false.
                        val popped = controller.popBackStack(mainRoute, inclusive = false)
                        logger.debug(TAG, "DataConsents completion popBackStack(Main) result=$popped")

                        // This is false when Main was never on the stack, such as when the graph
                        // started at DataConsents with no entry below it.
                        if (!popped) {
                            logger.debug(TAG, "Main route not in back stack; finishing PrivacyCenterActivity with success result")
                            // Nothing was popped, so the host closes the flow with success.
                            onConsentsFinish()
                        }
                    }
                },
                onOpenLearnMore = { url ->
                    logger.debug(TAG, "Opening learn more URL: $url with title: $learnMoreTitle")
                    onOpenLearnMore(url)
                }
            )
        }
        // RemoveConsents takes no arguments and is reached only from DataConsents in this graph.
        composable(PrivacyCenterRoute.RemoveConsents.route) {
            logger.debug(TAG, "Navigating to RemoveConsents screen")
            // Each RemoveConsents entry gets its own view model tied to that entry.
            val removeConsentsViewModel: RemoveConsentsViewModel = hiltViewModel()
            RemoveConsentsScreen(
                model = removeConsentsViewModel,
                onNavigateBack = {
                    logger.debug(TAG, "Navigate back from RemoveConsents screen")
                    if (controller.previousBackStackEntry != null) {
                        // Returns to the DataConsents entry that opened this screen.
                        controller.popBackStack()
                    } else {
                        // RemoveConsents was the start destination, so the host decides how to
                        // exit.
                        onFinish()
                    }
                },
                onRequestDataExport = {
                    logger.debug(TAG, "Request Data Export clicked")
                    onRequestDataExport()
                },
                onContactSupport = {
                    logger.debug(TAG, "Contact Support clicked from RemoveConsents")
                    onContactSupport()
                },
                onDeleteAccount = {
                    logger.debug(TAG, "Delete Account clicked from RemoveConsents")
                    onDeleteAccount()
                }
            )
        }
    }
}
