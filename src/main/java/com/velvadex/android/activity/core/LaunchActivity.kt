/*
 * A launch activity that keeps the splash screen up until app data has loaded, then hands off to
 * HostActivity and finishes. If loading was already done at onCreate, onResume starts the host.
 * Otherwise a collector on appLoadedFlow starts the host when it emits true, or opens FatalError
 * when it emits false. A pre-draw listener stops frames from being drawn until the app is loaded.
 * The hostActivityStarted guard means the host starts at most once, whether the start comes from
 * the flow, onResume or the Play Services dialog callback.
 */
package com.velvadex.android.activity.core

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver

import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.common.ConnectionResult
import com.velvadex.android.R
import com.velvadex.android.activity.login.LoginIntroFragment
import com.velvadex.android.activity.FatalError
import com.velvadex.android.analytics.PerformanceManager
import com.velvadex.android.automation.AutomationManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.ApplicationLifecycle
import com.velvadex.android.config.CoreAppDataEmitter
import com.velvadex.android.permissions.CheckLatestGooglePlayServicesUtil
import com.velvadex.core.ext.launchAndConsume
import com.ua.zenvenix.premium.user.UserManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class LaunchActivity : Hilt_LaunchActivity(), CheckLatestGooglePlayServicesUtil.RequestLatestGooglePlayServicesDialogCallback {

    @Inject lateinit var applicationLifecycle: ApplicationLifecycle
    @Inject lateinit var coreAppDataEmitter: CoreAppDataEmitter
    @Inject lateinit var userManager: UserManager
    @Inject lateinit var automationManager: AutomationManager

    /**
     * Set once in onCreate to whether loading was still pending then; onResume and the pre-draw
     * check both read it.
     */
    private var waitingForAppLoad = true
    private var hostActivityStarted = false
    /**
     * Lets onStart tell the first start apart from later ones.
     */
    private var onStartCalled = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The authentication token is taken from the launch intent before the rest of the setup.
        automationManager.configureAuthenticationTokenFromIntent(intent)

        // Support Android 12 splash screen
        installSplashScreen()
        // The theme is set before setContentView so the splash layout inflates with R.style.Mmf.
        setTheme(R.style.Mmf)
        setContentView(R.layout.splash)

        val applicationLoaded = applicationLifecycle.isApplicationLoaded
        waitingForAppLoad = !applicationLoaded
        if (!applicationLoaded) {
            // The collector runs only while the activity is at least created and stops with the
            // lifecycle scope.
            lifecycleScope.launchWhenCreated {
                coreAppDataEmitter.appLoadedFlow.launchAndConsume(this) { appLoaded ->
                    if (appLoaded) {
                        // A finishing activity must not start another screen, so an emission that
                        // arrives during finishing is dropped.
                        if (!isFinishing) {
                            startHostActivity()
                        }
                    } else {
                        if (!isFinishing) {
                            startActivity(Intent(this@LaunchActivity, FatalError::class.java))
                            finish()
                        } else {
                            // Nothing is opened in this case, so the failure is only logged.
                            MmfLogger.reportError(LaunchActivity::class.java, "onApplicationLoadedEvent was not successful and cannot navigate to FatalError screen.")
                        }
                    }
                }
            }
        }

        // Set up an OnPreDrawListener to the root view.
        val content: View = findViewById(android.R.id.content)
        content.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                // Returning false skips the current frame, which keeps the splash on screen. Once
                // ready, the listener removes itself so later frames are not checked.
                override fun onPreDraw(): Boolean {
                    // Check if the initial data is ready.
                    return if (applicationLifecycle.isApplicationLoaded && !waitingForAppLoad) {
                        // The content is ready; start drawing.
                        content.viewTreeObserver.removeOnPreDrawListener(this)
                        true
                    } else {
                        // The content is not ready; suspend.
                        false
                    }
                }
            })
    }

    public override fun onResume() {
        super.onResume()
        val context = applicationContext
        if (context != null) {
            val playServicesStatus = CheckLatestGooglePlayServicesUtil.checkGooglePlayServicesStatus(context)
            if (playServicesStatus != ConnectionResult.SUCCESS) {
                // This activity is both the dialog's host and its callback, so refusing the update
                // still leads to startHostActivity.
                CheckLatestGooglePlayServicesUtil.showRequestLatestGooglePlayServicesDialog(playServicesStatus, this, this)
            }
        }
        // While loading is still pending, the flow collector starts the host. For example, if
        // loading was done at onCreate, waitingForAppLoad is false and the host starts here.
        if (waitingForAppLoad && !applicationLifecycle.isApplicationLoaded) {
            return
        }
        startHostActivity()
    }

    public override fun onStart() {
        super.onStart()
        // A second onStart, for example after coming back from the background, means the launch is
        // no longer a cold start to be timed.
        if (onStartCalled) {
            // Started again, so the app start timestamp is no longer valid.
            PerformanceManager.invalidateAppStartTimestamp()
        }
        onStartCalled = true
    }

    override fun onUserRefusedGooglePlayServicesUpdate() {
        startHostActivity()
    }

    private fun startHostActivity() {
        // The flag is checked and set before any work, so repeated calls from the flow, onResume
        // or the dialog do nothing.
        if (hostActivityStarted) return
        hostActivityStarted = true

        val startIntent = Intent(this@LaunchActivity, HostActivity::class.java)

        // With no current user, the host opens the login intro as its root, and startup timing is
        // dropped because the launch ends at login.
        if (!userManager.hasCurrentUser()) {
            startIntent.putExtra("fragmentClass", LoginIntroFragment::class.java.name)
            startIntent.putExtra("fragmentArgs", LoginIntroFragment.createArgs())
            startIntent.putExtra("hostAsRoot", true)
            PerformanceManager.invalidateAppStartTimestamp()
        }

        // The link the app was started with (a VIEW intent) goes on to the host.
        startIntent.data = intent.data

        // Start host activity.
        startActivity(startIntent)
        // Finishing removes the launch activity, so Back from the host does not return to the
        // splash.
        finish()
    }
}
