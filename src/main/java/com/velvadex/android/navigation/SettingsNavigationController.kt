/*
 * Opens the terms of use or the privacy policy in a WebViewFragment shown by HostActivity, and
 * declines every other settings destination. handleNavigation logs the destination, matches its
 * type and passes a URL key, title resource and fragment tag to launchWebViewActivity. That helper
 * builds the fragment arguments and the host intent and starts it without finishing the caller.
 */
package com.velvadex.android.navigation

import android.app.Activity
import android.content.Intent
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.web.WebViewFragment
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.navigation.FeatureNavigationController
import com.velvadex.core.navigation.NavigationDestination
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Handles navigation to settings screens.
 * Terms of use and privacy policy are opened in a web view; other
 * settings destinations are not handled here.
 */
@Singleton
class SettingsNavigationController @Inject constructor()
    : FeatureNavigationController<NavigationDestination.Settings> {

    override val handledDestinationClass: Class<NavigationDestination.Settings> =
        NavigationDestination.Settings::class.java

    /**
     * Returns true only for TermsOfUse and PrivacyPolicy; any other Settings subtype is logged and
     * answered with false.
     */
    override fun handleNavigation(
        activity: Activity,
        destination: NavigationDestination.Settings
    ): Boolean {
        MmfLogger.debug(
            SettingsNavigationController::class.java,
            "Handling navigation to: ${destination::class.simpleName}"
        )

        return when (destination) {
            is NavigationDestination.Settings.TermsOfUse -> {
                // "tos" is a key handed to WebViewFragment, not a URL; the fragment tag differs
                // per page, so each page is started with its own tag.
                launchWebViewActivity(
                    activity = activity,
                    urlKey = "tos",
                    titleRes = R.string.termsOfUse,
                    fragmentTag = "webview_terms_of_use"
                )
                true
            }
            is NavigationDestination.Settings.PrivacyPolicy -> {
                launchWebViewActivity(
                    activity = activity,
                    urlKey = "tosPrivacy",
                    titleRes = R.string.privacyPolicy,
                    fragmentTag = "privacy_policy"
                )
                true
            }
            else -> {
                MmfLogger.debug(
                    SettingsNavigationController::class.java,
                    "Destination not handled by this controller: ${destination::class.simpleName}"
                )
                false
            }
        }
    }
    private fun launchWebViewActivity(
        activity: Activity,
        urlKey: String,
        titleRes: Int,
        fragmentTag: String
    ) {
        // This string is used only for the log line; the arguments below read the title resource
        // again.
        val titleString = activity.getString(titleRes)
        MmfLogger.debug(
            SettingsNavigationController::class.java,
            "Launching WebViewActivity for urlKey=$urlKey, title=$titleString"
        )

        // Back presses go back within the web view history before leaving the screen; the page
        // gets DOM storage and no cache.
        val fragmentArgs = WebViewFragment.createArgs(
            urlKey,
            activity.getString(titleRes),
            true,
            WebViewFragment.BackKeyAction.BACK_IN_WEBVIEW_STACK,
            WebViewFragment.MenuKeyAction.DEFAULT_MENU,
            true,
            false,
            fragmentTag,
            false
        )

        // Unlike the record flow, the host intent is built by hand, so the extra keys
        // "fragmentClass" and "fragmentArgs" are given here as plain string literals.
        val intent = Intent(activity, HostActivity::class.java)
        intent.putExtra("fragmentClass", WebViewFragment::class.java.name)
        intent.putExtra("fragmentArgs", fragmentArgs)

        MmfLogger.debug(
            SettingsNavigationController::class.java,
            "Starting HostActivity with WebViewFragment"
        )

        // No finish and no custom animation, so the calling settings screen stays in the back
        // stack under the web view.
        activity.startActivity(intent)
    }

    companion object {
        private const val TAG = "SettingsNavController"
    }
}
