package com.pelritor.privacy.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import com.velvadex.core.logging.FeatureLogger
import com.velvadex.core.navigation.NavigationDestination
import com.velvadex.core.navigation.NavigationEventBus
import com.pelritor.workout.photos.presentation.logging.LocalFeatureLogger
import com.pelritor.privacy.presentation.navigation.PrivacyCenterNavHost
import com.pelritor.privacy.presentation.navigation.PrivacyCenterRoute
import com.pelritor.privacy.presentation.sdk.ConsentSdk
import com.fennora.baselayer.compose.theme.MMFTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Privacy Center Activity - Entry point for consent management.
 * 
 * Hosts the privacy center flow using Jetpack Compose Navigation.
 * 
 * Activity Result Codes:
 * - RESULT_OK: User accepted consents and completed the flow
 * - RESULT_CANCELED: User cancelled or navigated back
 * - RESULT_LOGOUT_REQUESTED: User requested logout from privacy center
 */
@AndroidEntryPoint(ComponentActivity::class)
class PrivacyCenterActivity : Hilt_PrivacyCenterActivity() {
    
    @Inject
    lateinit var consentSdk: ConsentSdk
    
    @Inject
    lateinit var featureLogger: FeatureLogger
    
    @Inject
    lateinit var navigationEventBus: NavigationEventBus

    /**
     * Flags decoded from a data consents start route; any flag that cannot be read is false, and
     * previousCountryIso is null when its segment is "none".
     */
    data class StartDataConsentsArgs(
        val isFirstTime: Boolean,
        val requiresConsentUpdate: Boolean,
        val previousCountryIso: String?,
        val isSignupFlow: Boolean,
        val forceEditModeFromMain: Boolean,
        val isPreRecordInterruptFlow: Boolean
    )

    
    companion object {
        private const val TAG = "PrivacyCenterActivity"
        private const val EXTRA_START_DESTINATION = "start_destination"
        
        // Activity result code for logout request
        const val RESULT_LOGOUT_REQUESTED = 1003
        /**
         * Used by onCreate only when the intent carries no start destination.
         */
        private const val DEFAULT_START_DESTINATION = "privacy_center_main"
        
        /**
         * Creates an intent to launch the main Privacy Center activity.
         * 
         * @param context The current context
         * @param startDestination Optional specific destination to start at
         * @return Intent to launch PrivacyCenterActivity
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, startDestination: String? = null): Intent {
            // The extra is added only when a destination is given; without it onCreate falls back
            // to the main screen.
            return Intent(context, PrivacyCenterActivity::class.java).apply {
                startDestination?.let { 
                    putExtra(EXTRA_START_DESTINATION, it) 
                }
            }
        }
        
        /**
         * Creates an intent to launch directly at the data consents route.
         * 
         * @param context The current context
         * @param isFirstTime Whether this is the first time the user is seeing these consents
         * @param requiresConsentUpdate Whether this is because of new consents being added/changed
         * @param isSignupFlow Whether this is launched during the initial signup/account creation flow
         * @param isPreRecordInterruptFlow Whether this is launched from an interrupt before recording
         * @return Intent to launch PrivacyCenterActivity at data consents screen
         */
        @JvmStatic
        @JvmOverloads
        fun createDataConsentsIntent(
            context: Context,
            isFirstTime: Boolean = false,
            requiresConsentUpdate: Boolean = false,
            isSignupFlow: Boolean = false,
            isPreRecordInterruptFlow: Boolean = false
        ): Intent {
            // The route string built here must keep the segment order that
            // parseDataConsentsRouteArgs reads back, or the flags are lost on launch.
            val route = PrivacyCenterRoute.DataConsents.createRoute(
                isFirstTime = isFirstTime,
                requiresConsentUpdate = requiresConsentUpdate,
                isSignupFlow = isSignupFlow,
                isPreRecordInterruptFlow = isPreRecordInterruptFlow
            )
            return createIntent(context, route)
        }
        
        /**
         * Utility method to check if activity result indicates consents were accepted.
         * 
         * @param resultCode The result code from startActivityForResult
         * @return true if consents were accepted (RESULT_OK), false otherwise
         */
        @JvmStatic
        fun isConsentsAccepted(resultCode: Int): Boolean {
            // RESULT_LOGOUT_REQUESTED and RESULT_CANCELED both count as not accepted.
            return resultCode == Activity.RESULT_OK
        }
    }
    
    /**
     * Finish with RESULT_CANCELED.
     */
    private fun finishWithDefaultResult() {
        featureLogger.debug(TAG, "Finishing with RESULT_CANCELED")
        // The result is set before finish so the caller receives it; the same order is kept in the
        // other two finishing paths.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
    
    /**
     * Handle successful consent acceptance.
     */
    private fun finishWithSuccessResult() {
        featureLogger.debug(TAG, "Finishing with RESULT_OK - consents accepted")
        setResult(Activity.RESULT_OK)
        finish()
    }
    
    /**
     * Handle logout request from privacy center.
     */
    private fun handleLogout() {
        featureLogger.debug(TAG, "Logout requested from Privacy Center")
        // Uses a custom code outside the standard result codes so callers can tell logout apart
        // from cancel.
        setResult(RESULT_LOGOUT_REQUESTED)
        finish()
    }
    
    /**
     * Expects slash-separated segments
     * "data_consents/<isFirstTime>/<requiresConsentUpdate>/<previousCountryIso>" with optional
     * segments 4 to 6; returns null for any other route, so non-consent destinations pass no extra
     * arguments to the nav host.
     */
    private fun parseDataConsentsRouteArgs(startDestination: String): StartDataConsentsArgs? {
        val parts = startDestination.split("/")
        // Fewer than four segments or a different first segment means the string is not a data
        // consents route, and nothing is parsed from it.
        if (parts.size < 4 || parts[0] != "data_consents") return null
        
        // Each boolean accepts only exact "true" or "false" and falls back to false otherwise, so
        // a malformed or missing trailing segment never throws. Example: "data_consents/true/x/US"
        // gives isFirstTime true, requiresConsentUpdate false, previousCountryIso "US" and all
        // later flags false.
        return StartDataConsentsArgs(
            isFirstTime = parts[1].toBooleanStrictOrNull() ?: false,
            requiresConsentUpdate = parts[2].toBooleanStrictOrNull() ?: false,
            previousCountryIso = if (parts[3] == "none") null else parts[3],
            isSignupFlow = parts.getOrNull(4)?.toBooleanStrictOrNull() ?: false,
            forceEditModeFromMain = parts.getOrNull(5)?.toBooleanStrictOrNull() ?: false,
            isPreRecordInterruptFlow = parts.getOrNull(6)?.toBooleanStrictOrNull() ?: false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Get start destination from intent
        val startDestination = intent.getStringExtra(EXTRA_START_DESTINATION)
        // Parsing happens once here rather than inside setContent, so recomposition does not split
        // the string again; null when no destination was given or it is not a data consents route.
        val startDataConsentsArgs = startDestination?.let { parseDataConsentsRouteArgs(it) }
        
        setContent {
            CompositionLocalProvider(LocalFeatureLogger provides featureLogger) {
                MMFTheme {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colorScheme.background
                    ) {
                        // Remembered across recompositions so the back stack survives them.
                        val navController = rememberNavController()
                        
                        // Fall back to the main screen when no start destination was given
                        val finalStartDestination = startDestination ?: DEFAULT_START_DESTINATION
                        
                        // The parsed flags are passed as nullable values, so a null here means no
                        // data consents arguments were supplied, which is distinct from an
                        // explicit false.
                        PrivacyCenterNavHost(
                            controller = navController,
                            startDestination = finalStartDestination,
                            overrideIsFirstTime = startDataConsentsArgs?.isFirstTime,
                            overrideRequiresConsentUpdate = startDataConsentsArgs?.requiresConsentUpdate,
                            overridePreviousCountryIso = startDataConsentsArgs?.previousCountryIso,
                            overrideIsSignupFlow = startDataConsentsArgs?.isSignupFlow,
                            overrideIsPreRecordInterruptFlow = startDataConsentsArgs?.isPreRecordInterruptFlow,
                            onFinish = {
                                finishWithDefaultResult()
                            },
                            onConsentsFinish = {
                                finishWithSuccessResult()
                            },
                            onLogOut = {
                                handleLogout()
                            },
                            onRequestDataExport = {
                                navigationEventBus.emit(NavigationDestination.External.ExportDataHelp)
                            },
                            onContactSupport = {
                                navigationEventBus.emit(NavigationDestination.External.ContactSupport)
                            },
                            onDeleteAccount = {
                                navigationEventBus.emit(NavigationDestination.External.DeleteAccount)
                            },
                            onNavigateToPrivacyChoices = {
                                featureLogger.debug(TAG, "Launching privacy choices")
                                consentSdk.launchPreferences(this@PrivacyCenterActivity)
                            },
                            onOpenLearnMore = { url ->
                                navigationEventBus.emit(
                                    NavigationDestination.External.ConsentLearnMore(
                                        url = url,
                                        title = getString(com.pelritor.privacy.presentation.R.string.learn_more)
                                    )
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}
